/*
 * Wraps a continuation and gives it a stored context. e reports that context, and g forwards
 * results unchanged to the wrapped continuation. c exposes the wrapped continuation only when it
 * is an lc.b_2, and returns null otherwise.
 */
package app.pool;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper<T> implements kc.c<T>, lc.b_2 {
    public final kc.c<T> continuation;
    public final CoroutineContext context;

    public ContinuationWrapper(kc.c<? super T> continuation, CoroutineContext context) {
        this.continuation = (kc.c<T>) continuation;
        this.context = context;
    }

    @Override
    public final lc.b_2 c() {
        return continuation instanceof lc.b_2 ? (lc.b_2) continuation : null;
    }

    @Override
    public final CoroutineContext e() {
        return this.context;
    }

    @Override
    public final void g(Object result) {
        this.continuation.g(result);
    }
}
