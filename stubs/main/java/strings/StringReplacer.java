package strings;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase = false). */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
