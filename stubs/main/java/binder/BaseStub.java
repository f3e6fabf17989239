package binder;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzb;

/**
 * Stands in for play-services-basement's binder stub base under its shrunk member names: its
 * transactions go to onTransact(code, data, reply).
 */
public abstract class BaseStub extends zzb {
    public BaseStub(String descriptor, int unused) {
        super(descriptor);
    }

    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return onTransact(code, data, reply);
    }
}
