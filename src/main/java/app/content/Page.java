/*
 * Holds one page of results as a page number, a limit and the returned items, and compares all
 * three field by field.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Page<T> {

    public final int page;
    public final int limit;
    public final List<T> items;

    @SuppressWarnings("unchecked")
    public Page(int page, int limit, List<? extends T> items) {
        Intrinsics.checkNotNullParameter(items, "result");
        this.page = page;
        this.limit = limit;
        // The cast changes only the static element type, and the same list object is kept.
        this.items = (List<T>) items;
    }

    @Override
    public int hashCode() {
        // For page 2, limit 20 and an empty list, the hash is 31*(31*2+20)+1 = 31*82+1 = 2543.
        return 31 * (31 * page + limit) + items.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Page)) return false;
        var that = (Page<?>) other;
        if (page != that.page) return false;
        if (limit != that.limit) return false;
        if (!Intrinsics.areEqual(items, that.items)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "Page(page=" + page + ", limit=" + limit + ", result=" + items + ')';
    }
}
