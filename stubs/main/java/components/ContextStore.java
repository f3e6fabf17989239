package components;

import android.content.Context;

/**
 * Stands in for firebase-common's HeartBeatInfoStorage (not public there): the heartbeat store of
 * one app, kept under its persistence key.
 */
public final class ContextStore {
    public final Context context;
    public final String persistenceKey;

    /**
     * Only holds them; firebase-common's storage opens SharedPreferences here.
     */
    public ContextStore(Context context, String persistenceKey) {
        this.context = context;
        this.persistenceKey = persistenceKey;
    }
}
