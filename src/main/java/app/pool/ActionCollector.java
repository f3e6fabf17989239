/*
 * Flow collector that passes each emitted value, together with the continuation, to action.m.
 */
package app.pool;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import cd.p;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActionCollector<T> implements FlowCollector<T> {
    public final p<T> action;

    public ActionCollector(p<? super T> action) {
        this.action = (p<T>) action;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        Object result = this.action.m(value, continuation);
        // A suspended result is passed up so the caller suspends. Any other result is replaced by
        // Unit, which drops the action's own return value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
