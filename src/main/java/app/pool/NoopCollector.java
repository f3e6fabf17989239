/*
 * Shared collector that discards every emitted value and returns Unit at once, so it never
 * suspends.
 */
package app.pool;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoopCollector implements FlowCollector<Object> {
    public static final NoopCollector INSTANCE = new NoopCollector();

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
