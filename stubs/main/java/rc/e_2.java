package rc;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for the renamed kotlin.jvm.internal.Intrinsics: a = areEqual, c = checkNotNull,
 * e = checkNotNullExpressionValue, f = checkNotNullParameter.
 */
public final class e_2 {
    private e_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
