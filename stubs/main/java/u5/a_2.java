package u5;

/** Stands in for Guava's CollectPreconditions (not public in Guava) under its shrunk name: e = checkNonnegative. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Guava's order: value, then name.
     */
    public static int e(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
