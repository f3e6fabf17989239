package androidx.activity;

/**
 * Stands in for R8-outlined toString tails: f = builder.append(value).append(end).toString(),
 * g = the same with a String end.
 */
public final class e_2 {
    private e_2() {
    }

    public static String f(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String g(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
