/*
 * Wraps a list of episodes so it can be passed and compared as one value, and its equality,
 * hashing and text form all defer to the list.
 */
package app.content;

import com.obritec.domain.model.Episode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListEpisode {

    public final List<Episode> episodes;

    /**
     * Accepts only an ArrayList but exposes it as a List. The reference is kept rather than
     * copied, and it is not null-checked.
     */
    public ListEpisode(ArrayList<Episode> episodes) {
        this.episodes = episodes;
    }

    @Override
    public int hashCode() {
        return episodes.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListEpisode)) return false;
        var that = (ListEpisode) other;
        if (!Intrinsics.areEqual(episodes, that.episodes)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ListEpisode(list=" + episodes + ')';
    }
}
