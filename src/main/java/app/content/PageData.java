/*
 * Holds one page of data together with the current page number and the total page count, and
 * equality and hashing cover all three.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PageData<T> {

    public final int page;
    public final int totalPage;
    public final List<T> data;

    @SuppressWarnings("unchecked")
    public PageData(int page, int totalPage, List<? extends T> data) {
        // Rejects a null list with an exception naming data, then keeps the list as given.
        Intrinsics.checkNotNullParameter(data, "data");
        this.page = page;
        this.totalPage = totalPage;
        this.data = (List<T>) data;
    }

    @Override
    public int hashCode() {
        // For page 1 of 3 with an empty list, the hash is 31*(31*1+3)+1 = 31*34+1 = 1055.
        return 31 * (31 * page + totalPage) + data.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageData)) return false;
        var that = (PageData<?>) other;
        if (page != that.page) return false;
        if (totalPage != that.totalPage) return false;
        if (!Intrinsics.areEqual(data, that.data)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "PageData(page=" + page + ", totalPage=" + totalPage + ", data=" + data + ')';
    }
}
