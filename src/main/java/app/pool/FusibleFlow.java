/*
 * Channel-flow operator that collects its upstream flow straight into the downstream collector,
 * with no transformation. create builds a new instance over the same upstream with the given
 * context, capacity and overflow policy. This lets the channel-flow machinery fuse buffer and
 * context changes into a fresh operator without losing the source.
 */
package app.pool;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class FusibleFlow<T> extends ChannelFlowOperator<T, T> {
    public FusibleFlow(Flow<? extends T> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    protected final ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new FusibleFlow<>(flow, context, capacity, onBufferOverflow);
    }

    @Override
    protected final Object flowCollect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation) {
        Object collect = flow.collect(flowCollector, continuation);
        // A suspended result is passed up unchanged, and any completed result is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
