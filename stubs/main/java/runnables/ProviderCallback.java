package runnables;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Stands in for a shrunk, merged firebase-crashlytics lambda (kind 5: the analytics connector
 * became available). Its body lives in firebase-crashlytics, which this build does not carry, so it
 * only records what arrived.
 */
public final class ProviderCallback implements Deferred.DeferredHandler {
    public final int kind;
    public final Object owner;
    public volatile Provider provider;

    public ProviderCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handle(Provider provider) {
        this.provider = provider;
    }
}
