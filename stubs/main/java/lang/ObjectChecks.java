/*
 * Delegates to Kotlin's Intrinsics.areEqual.
 */
package lang;

/** Stands in for kotlin.jvm.internal.Intrinsics.areEqual. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
