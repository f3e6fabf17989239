package android.support.v4.media;

/**
 * Stands in for R8-outlined string helpers: b = text + number,
 * h = builder.append(value).append(end).toString().
 */
public final class a_2 {
    private a_2() {
    }

    public static String b(String text, int number) {
        return text + number;
    }

    public static String h(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
