package text;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt.equals(first, second, ignoreCase = true). */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
