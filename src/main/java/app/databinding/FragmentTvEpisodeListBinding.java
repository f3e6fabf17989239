/*
 * Abstract holder for an episode list screen: two OnsVerticalGridView lists for seasons and
 * episodes, an action image, a movie info row, and text fields for title, season count, vote and
 * release year. The constructor only copies each argument into the matching public final field,
 * without casts or null checks. Subclasses therefore decide which views land here, and the fields
 * cannot be reassigned later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.RenamedViewDataBinding;

import com.obritec.android.tv.ui.base.view.OnsVerticalGridView;

public abstract class FragmentTvEpisodeListBinding extends RenamedViewDataBinding {
    public final ImageView actionButton;
    public final LinearLayout layoutMovieInfo;
    public final OnsVerticalGridView episodes;
    public final OnsVerticalGridView seasons;
    public final TextView title;
    public final TextView seasonsCount;
    public final TextView vote;
    public final TextView releaseYear;

    public FragmentTvEpisodeListBinding(Object _bindingComponent, View _root,
            ImageView actionButton,
            LinearLayout layoutMovieInfo,
            OnsVerticalGridView episodes,
            OnsVerticalGridView seasons,
            TextView title,
            TextView seasonsCount,
            TextView vote,
            TextView releaseYear) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.layoutMovieInfo = layoutMovieInfo;
        this.episodes = episodes;
        this.seasons = seasons;
        this.title = title;
        this.seasonsCount = seasonsCount;
        this.vote = vote;
        this.releaseYear = releaseYear;
    }
}
