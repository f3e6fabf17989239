package app.pool;

public final class NoopCollector implements dd.c<Object> {
    public static final NoopCollector INSTANCE = new NoopCollector();

    /**
     * Accepts every value and returns hc.d_2.a at once, never suspending.
     */
    @Override
    public final Object b(Object value, kc.c<? super hc.d_2> continuation) {
        return hc.d_2.a;
    }
}
