package app.pool;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Flow that can be rebuilt with another context, capacity and overflow policy.
 */
public interface Fusible<T> extends dd.b_2<T> {
    dd.b_2<T> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
