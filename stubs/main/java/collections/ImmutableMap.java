package collections;

/**
 * Stands in for Guava's ImmutableMap as ViewModelFactoryMap builds one under shrunk names:
 * a_2 = ImmutableMap.Builder with an expected size, b = put, a = buildOrThrow.
 */
public final class ImmutableMap {
    private ImmutableMap() {
    }

    public static final class a_2<K, V> {
        private final com.google.common.collect.ImmutableMap.Builder<K, V> builder;

        public a_2(int expectedSize) {
            this.builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(expectedSize);
        }

        public a_2<K, V> b(K key, V value) {
            builder.put(key, value);
            return this;
        }

        public com.google.common.collect.ImmutableMap<K, V> a() {
            return builder.buildOrThrow();
        }
    }
}
