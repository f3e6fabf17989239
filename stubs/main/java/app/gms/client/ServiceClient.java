package app.gms.client;

import android.os.IInterface;

/** Stands in for play-services-basement's BaseGmsClient as its connection tasks call it. */
public interface ServiceClient {
    void setConnectionState(int state, IInterface service);
}
