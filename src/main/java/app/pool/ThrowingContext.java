/*
 * Coroutine context that carries a failure next to a wrapped context. It delegates fold, minusKey,
 * get and plus unchanged, so lookups behave exactly as they do on the wrapped context.
 */
package app.pool;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ThrowingContext implements CoroutineContext {
    public final Throwable failure;
    public final CoroutineContext context;

    public ThrowingContext(CoroutineContext context, Throwable failure) {
        this.failure = failure;
        this.context = context;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        // plus returns the wrapped context's combination, so the result no longer carries failure.
        return context.plus(coroutineContext);
    }
}
