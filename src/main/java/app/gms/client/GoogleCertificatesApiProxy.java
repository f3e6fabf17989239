/*
 * Client-side proxy for IGoogleCertificatesApi. Each method builds a data parcel from obtainData
 * and sends it through transactAndRead under its own code: 5 for checkCertificate, 6 for
 * checkPackageCertificate and 7 for isDebugBuild. It then reads the single result from the reply
 * and recycles that reply.
 */
package app.gms.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;

import parcels.ParcelUtil;

public final class GoogleCertificatesApiProxy extends BaseProxy implements CertificatesApi {
    public GoogleCertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi", 1);
    }

    @Override
    public final boolean checkCertificate(zzs query, IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = this.obtainData();
        // The leading 1 flags that a parcelable follows. The query then writes itself, followed by
        // the wrapper's binder.
        parcel.writeInt(1);
        query.writeToParcel(parcel, 0);
        ParcelUtil.writeInterface(parcel, wrapper);
        Parcel parcel2 = this.transactAndRead(parcel, 5);
        // Any nonzero int reads as true, so 1 or -1 both give true and only 0 gives false.
        boolean result = parcel2.readInt() != 0;
        parcel2.recycle();
        return result;
    }

    @Override
    public final boolean isDebugBuild() throws RemoteException {
        Parcel parcel = this.transactAndRead(this.obtainData(), 7);
        boolean result = parcel.readInt() != 0;
        parcel.recycle();
        return result;
    }

    @Override
    public final zzq checkPackageCertificate(zzo query) throws RemoteException {
        Parcel parcel2, parcel = this.obtainData();
        parcel.writeInt(1);
        query.writeToParcel(parcel, 0);
        parcel2 = this.transactAndRead(parcel, 6);
        zzq result = (zzq) ParcelUtil.readTyped(parcel2, zzq.CREATOR);
        parcel2.recycle();
        return result;
    }
}
