package ad;

/** Stands in for an R8-outlined new StringBuilder(text), called under the name ad.StringBuilders.newBuilder. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
