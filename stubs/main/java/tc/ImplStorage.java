package tc;

/**
 * Stands in for the per-thread holder of kotlin.random.FallbackThreadLocalRandom (a private
 * anonymous class there): each thread gets its own java.util.Random.
 */
public final class ImplStorage extends ThreadLocal<java.util.Random> {
    @Override
    protected java.util.Random initialValue() {
        return new java.util.Random();
    }
}
