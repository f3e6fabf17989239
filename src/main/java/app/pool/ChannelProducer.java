/*
 * Subclass of p whose B override returns true for a ChildCancelledException without calling v, and
 * otherwise returns whatever v returns for that throwable.
 */
package app.pool;

import fd.p;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChannelProducer<T> extends p<T> {
    public ChannelProducer(kc.c continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final boolean B(Throwable e) {
        return (e instanceof ChildCancelledException) || v(e);
    }
}
