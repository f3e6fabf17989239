package text;

/** Stands in for an R8-outlined new StringBuilder(text), called under the name text.StringBuilders.create. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
