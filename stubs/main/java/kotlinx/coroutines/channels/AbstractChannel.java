package kotlinx.coroutines.channels;

/**
 * Stands in for kotlinx-coroutines 1.6's AbstractChannel, gone from the served versions; e_2 is
 * its shrunk prepare-operation type, which SelectTarget only names.
 */
public abstract class AbstractChannel {
    public static class e_2 {
    }
}
