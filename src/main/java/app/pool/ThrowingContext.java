package app.pool;

import kotlin.coroutines.CoroutineContext;

import qc.p;

/**
 * Every CoroutineContext method delegates to context; failure is held but never read in this
 * class.
 */
public final class ThrowingContext implements CoroutineContext {
    public final Throwable failure;
    public final CoroutineContext context;

    public ThrowingContext(CoroutineContext context, Throwable failure) {
        this.failure = failure;
        this.context = context;
    }

    @Override
    public <R> R E(R initial, p<? super R, ? super CoroutineContext.a_2, ? extends R> operation) {
        return context.E(initial, operation);
    }

    @Override
    public CoroutineContext J(CoroutineContext.b_2<?> key) {
        return context.J(key);
    }

    @Override
    public <E extends CoroutineContext.a_2> E b(CoroutineContext.b_2<E> key) {
        return context.b(key);
    }

    /**
     * The result is built from context alone, so this wrapper and failure are not carried into it.
     */
    @Override
    public CoroutineContext s(CoroutineContext coroutineContext) {
        return context.s(coroutineContext);
    }
}
