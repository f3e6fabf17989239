package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Stands in for com.google.firebase.components.OptionalProvider (not public in
 * firebase-components): a value that may arrive later. Handlers run once it is there.
 */
public final class OptionalProvider<T> implements Deferred<T>, Provider<T> {
    private Deferred.DeferredHandler<T> handlers = provider -> { };
    private volatile Provider<T> delegate;

    @Override
    public T get() {
        return delegate == null ? null : delegate.get();
    }

    @Override
    public void whenAvailable(Deferred.DeferredHandler<T> handler) {
        Provider<T> provider;
        synchronized (this) {
            provider = delegate;
            if (provider == null) {
                Deferred.DeferredHandler<T> before = handlers;
                handlers = p -> {
                    before.handle(p);
                    handler.handle(p);
                };
            }
        }
        if (provider != null) handler.handle(provider);
    }

    /**
     * A second set replaces the value and reruns queued handlers; the firebase-components class
     * throws IllegalStateException instead.
     */
    public void set(Provider<T> provider) {
        Deferred.DeferredHandler<T> pending;
        synchronized (this) {
            delegate = provider;
            pending = handlers;
        }
        pending.handle(provider);
    }
}
