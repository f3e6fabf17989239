package mapping;

/**
 * Stands in for the shrunk measurement name-mapping helper: the entry of to at the index where
 * from holds name, or null.
 */
public final class NameMapper {
    private NameMapper() {
    }

    public static String lookup(String name, String[] from, String[] to) {
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (from[i].equals(name)) return to[i];
        }
        return null;
    }
}
