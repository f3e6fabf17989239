package app.pool;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import cd.p;

public final class ActionCollector<T> implements dd.c<T> {
    public final p<T> action;

    public ActionCollector(p<? super T> action) {
        this.action = (p<T>) action;
    }

    /**
     * Hands each value to action; COROUTINE_SUSPENDED passes through, any other result becomes
     * hc.d_2.a.
     */
    @Override
    public final Object b(T value, kc.c<? super hc.d_2> continuation) {
        Object result = this.action.m(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : hc.d_2.a;
    }
}
