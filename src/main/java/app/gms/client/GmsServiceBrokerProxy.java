/*
 * Client-side binder proxy that sends a GetServiceRequest to a remote IGmsServiceBroker as
 * transaction 46, with the callback's binder written ahead of the request.
 */
package app.gms.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements ServiceBroker {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void getService(BrokerCallbacks callback, GetServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callback);
                // Writes 1 ahead of the request's fields, the marker for a non-null parcelable.
                data.writeInt(1);
                ServiceRequestWriter.write(request, data, 0);
                this.remote.transact(46, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels are recycled whether the transaction succeeds or throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable throwable){
            // A RemoteException from transact, or any other throwable, leaves the method as it is,
            // although getService declares no checked exceptions.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
