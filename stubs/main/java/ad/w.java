package ad;

/** Stands in for an R8-outlined new StringBuilder(text), called under the name ad.w.c. */
public final class w {
    private w() {
    }

    public static StringBuilder c(String text) {
        return new StringBuilder(text);
    }
}
