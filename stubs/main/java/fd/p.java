package fd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Stands in for kotlinx.coroutines.internal.ScopeCoroutine under its shrunk name, which takes the
 * continuation first: B(Throwable) is childCancelled and v(Throwable) is cancelImpl.
 */
public class p<T> extends ScopeCoroutine<T> {
    public p(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }

    public boolean B(Throwable cause) {
        return super.childCancelled(cause);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return B(cause);
    }

    public final boolean v(Throwable cause) {
        return cancelImpl$kotlinx_coroutines_core(cause);
    }
}
