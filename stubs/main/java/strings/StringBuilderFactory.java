package strings;

/** Stands in for an R8-outlined new StringBuilder(text), called under the name strings.StringBuilderFactory.create. */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
