package app.gms.client;

import android.os.Binder;

/** Stands in for play-services-basement's shrunk IGmsCallbacks binder stub. */
public abstract class BrokerCallbacks extends Binder {
}
