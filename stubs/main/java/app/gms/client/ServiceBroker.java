package app.gms.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

/** Stands in for play-services-basement's shrunk IGmsServiceBroker. */
public interface ServiceBroker extends IInterface {
    void getService(BrokerCallbacks callback, GetServiceRequest request) throws RemoteException;
}
