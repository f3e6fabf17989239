/*
 * Every use shares the single INSTANCE. e always returns the shared EmptyCoroutineContext, and
 * completing it through g has no effect.
 */
package app.pool;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// Continuation with an empty context that ignores its result.
public final class EmptyContinuation implements kc.c<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext e() {
        return emptyContext;
    }

    @Override
    public final void g(Object result) {
    }
}
