package app.pool;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.a_2;
import kotlinx.coroutines.flow.internal.b_2;

/**
 * Flow over v whose context, capacity and overflow settings can be replaced.
 */
public final class FusibleFlow<T> extends b_2<T, T> {
    public FusibleFlow(dd.b_2<? extends T> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final a_2<T> d(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new FusibleFlow<>(v, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object e(dd.c<? super T> flowCollector, kc.c<? super hc.d_2> continuation) {
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
        // hc.d_2.a.
        Object collect = v.a(flowCollector, continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : hc.d_2.a;
    }
}
