package collections;

import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
