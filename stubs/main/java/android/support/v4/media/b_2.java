package android.support.v4.media;

/** Stands in for an R8-outlined data class hashCode step: b = (hash + text.hashCode()) * factor. */
public final class b_2 {
    private b_2() {
    }

    public static int b(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }
}
