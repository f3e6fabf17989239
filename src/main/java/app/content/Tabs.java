/*
 * Represents one tab with an id, a title and its movies. All three are required to be non-null and
 * are compared by value.
 */
package app.content;

import com.obritec.domain.model.Movie;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class Tabs {

    public final String id;

    public final String title;

    public final List<Movie> movies;

    @SuppressWarnings("unchecked")
    public Tabs() {
        // The default tab has an empty id and title and uses Kotlin's shared read-only empty list.
        // The raw cast lets that list stand in as a List of Movie.
        this("", "", (List) EmptyList.INSTANCE);
    }

    public Tabs(String id, String title, List<Movie> movies) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        // The null-check message says data, which matches the label toString uses for this field.
        Intrinsics.checkNotNullParameter(movies, "data");
        this.id = id;
        this.title = title;
        this.movies = movies;
    }


    @Override
    public int hashCode() {
        // Hashes id, then title, then movies, and each step multiplies the running value by 31.
        int result = id.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + movies.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Tabs)) return false;
        var tabs = (Tabs) other;

        if (!Intrinsics.areEqual(id, tabs.id)) return false;
        if (!Intrinsics.areEqual(title, tabs.title)) return false;
        if (!Intrinsics.areEqual(movies, tabs.movies)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "Tabs(id=" + id + ", title=" + title + ", data=" + movies + ')';
    }
}
