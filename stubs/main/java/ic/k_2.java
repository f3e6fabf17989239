package ic;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for the renamed kotlin.collections.CollectionsKt: m0 = lastOrNull(list). */
public final class k_2 {
    private k_2() {
    }

    public static <T> T m0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
