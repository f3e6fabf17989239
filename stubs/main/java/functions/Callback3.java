package functions;

/**
 * Stands in for kotlin.jvm.functions.Function3 under its renamed name, as the seek thumbnail row
 * names its focus callback.
 */
public interface Callback3<P1, P2, P3, R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
