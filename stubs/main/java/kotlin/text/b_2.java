package kotlin.text;

import java.util.List;

/**
 * Stands in for the renamed kotlin.text.StringsKt: E0 = padStart(text, length, '0'),
 * L0 = split(text, delimiters, false, 0), S0 = trim(text).
 */
public final class b_2 {
    private b_2() {
    }

    public static String E0(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    public static List<String> L0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence S0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
