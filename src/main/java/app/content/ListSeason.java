/*
 * Wraps a list of seasons as one value whose equality, hashing and text form come straight from
 * the list.
 */
package app.content;

import com.obritec.domain.model.Season;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListSeason {

    public final List<Season> seasons;

    /**
     * Keeps the given ArrayList itself, unchecked and uncopied, so the caller and this object
     * share one list.
     */
    public ListSeason(ArrayList<Season> seasons) {
        this.seasons = seasons;
    }

    @Override
    public int hashCode() {
        return seasons.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListSeason)) return false;
        var that = (ListSeason) other;
        if (!Intrinsics.areEqual(seasons, that.seasons)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ListSeason(list=" + seasons + ')';
    }
}
