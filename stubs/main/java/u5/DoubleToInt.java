package u5;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stands in for kotlin.collections.ArraysKt.asList(T[]) under the name KeyboardAdapter gives it. */
public final class DoubleToInt {
    private DoubleToInt() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
