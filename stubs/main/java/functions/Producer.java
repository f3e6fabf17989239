package functions;

/**
 * Stands in for kotlin.jvm.functions.Function0 under its renamed member (invoke -> produce), as
 * HeaderInterceptor's device-value readers name it.
 */
public interface Producer {
    Object produce();
}
