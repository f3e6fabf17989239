/*
 * Holds one shortcut: a String id, a title and a list of FilterResponse, all nullable references
 * set once in the constructor. Because the id here is a String rather than a long, equals compares
 * it through the helper, and hashCode starts from its hash (or 0) instead of folding a long.
 */
package com.obritec.data.model.response;

import ad.w;

import android.support.v4.media.a_2;

import java.util.List;

import vb.e_2;
import vb.i_2;

@i_2(generateAdapter = true)
public final class ShortcutResponse {
    public final String id;
    public final String title;
    public final List<FilterResponse> filter;

    @Override
    public final String toString() {
        return a_2.h(w.c("ShortcutResponse(id=").append(id).append(", title=").append(title).append(", filter="),
                filter, ')');
    }

    public ShortcutResponse(@e_2(name = "id") String id, @e_2(name = "title") String title,
            @e_2(name = "filter") List<FilterResponse> filter) {
        this.id = id;
        this.title = title;
        this.filter = filter;
    }

    /**
     * Every argument is required, so to change only one field, pass this object's current values
     * for the others.
     */
    public final ShortcutResponse copy(@e_2(name = "id") String id, @e_2(name = "title") String title,
            @e_2(name = "filter") List<FilterResponse> filter) {
        return new ShortcutResponse(id, title, filter);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShortcutResponse)) {
            return false;
        }
        ShortcutResponse response = (ShortcutResponse) o;
        if (!rc.e_2.a(id, response.id)) {
            return false;
        }
        if (!rc.e_2.a(title, response.title)) {
            return false;
        }
        if (!rc.e_2.a(filter, response.filter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        // With all three fields null the hash is 0; a non-null filter adds its element-based list
        // hash.
        return result * 31 + (filter == null ? 0 : filter.hashCode());
    }
}
