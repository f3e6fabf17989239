package shared;

/** Stands in for an R8-outlined new StringBuilder(text), called under the name shared.StringBuilders.of. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
