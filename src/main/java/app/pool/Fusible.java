/*
 * A Flow that can be rebuilt with a new context, buffer capacity and overflow policy through fuse.
 */
package app.pool;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface Fusible<T> extends Flow<T> {
    Flow<T> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
