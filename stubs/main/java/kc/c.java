package kc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlin.coroutines.Continuation under its shrunk name: e() is getContext() and
 * g(Object) is resumeWith(Object), names no served version has. It is a real Continuation.
 */
public interface c<T> extends Continuation<T> {
    CoroutineContext e();

    void g(Object result);

    @Override
    default CoroutineContext getContext() {
        return e();
    }

    @Override
    default void resumeWith(Object result) {
        g(result);
    }
}
