package kotlinx.coroutines.flow;

import app.pool.Fusible;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * Stands in for a shrunk part of FlowKt: a(action, flow) is mapLatest(flow, action), seen as the
 * fusible flow it is.
 */
public final class d_2 {
    private d_2() {
    }

    public static Fusible a(Function2 action, Flow flow) {
        FusibleFlow mapped = (FusibleFlow) FlowKt.mapLatest(flow, action);
        return new Fusible() {
            @Override
            public Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
                return mapped.fuse(context, capacity, onBufferOverflow);
            }

            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return mapped.collect(collector, continuation);
            }
        };
    }
}
