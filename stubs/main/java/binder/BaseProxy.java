package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;

/**
 * Stands in for play-services-basement's binder proxy base under its shrunk member names:
 * obtainData() is zza() and transactAndRead(data, code) is zzB(code, data).
 */
public class BaseProxy extends zza {
    public BaseProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor);
    }

    public final Parcel obtainData() {
        return zza();
    }

    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        return zzB(code, data);
    }
}
