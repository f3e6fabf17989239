package collections;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Stands in for kotlin.collections.CollectionsKt list helpers: firstOrNull, getOrNull (index
 * first), lastOrNull, elementOrNull = singleOrNull, toSet.
 */
public final class ListAccess {
    private ListAccess() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T elementOrNull(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
