package parcels;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for play-services-basement's shrunk parcel helpers (internal.common.zzc). */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
