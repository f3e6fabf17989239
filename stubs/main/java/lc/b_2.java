package lc;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Stands in for kotlin.coroutines.jvm.internal.CoroutineStackFrame under its shrunk name: c() is
 * getCallerFrame(). Like the library's own stack-frame continuations it reports no stack element.
 */
public interface b_2 extends CoroutineStackFrame {
    b_2 c();

    @Override
    default CoroutineStackFrame getCallerFrame() {
        return c();
    }

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
