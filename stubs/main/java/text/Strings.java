package text;

/** Stands in for an R8-outlined new StringBuilder(text), called under the name text.Strings.newBuilder. */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
