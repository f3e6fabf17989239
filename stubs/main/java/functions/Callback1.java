package functions;

/**
 * Stands in for kotlin.jvm.functions.Function1 under its renamed name, as the seek thumbnail row
 * names its click callback.
 */
public interface Callback1<P1, R> {
    R invoke(P1 p1);
}
