package yc;

import kotlin.text.StringsKt;

/** Stands in for the renamed kotlin.text.StringsKt: p0 = replace(text, oldValue, newValue, false). */
public final class f_2 {
    private f_2() {
    }

    public static String p0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
