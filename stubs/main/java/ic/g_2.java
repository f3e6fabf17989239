package ic;

import kotlin.collections.CollectionsKt;

/** Stands in for the renamed kotlin.collections.CollectionsKt: Y = collectionSizeOrDefault(iterable, 10). */
public final class g_2 {
    private g_2() {
    }

    public static <T> int Y(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
