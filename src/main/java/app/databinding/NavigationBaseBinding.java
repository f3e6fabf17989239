/*
 * Keeps the views of a navigation bar in public final fields, so screens reach each view directly
 * instead of searching the layout. A concrete subclass supplies the views through the constructor,
 * which stores each one unchanged. The class adds no behavior of its own. Each destination has up
 * to three views: an icon, a label and a container layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.RenamedViewDataBinding;

public abstract class NavigationBaseBinding extends RenamedViewDataBinding {
    /**
     * Icons, one per destination. Settings has an icon and a label field here but no container
     * layout.
     */
    public final ImageView imageHome;
    public final ImageView imageMovie;
    public final ImageView imageMyList;
    public final ImageView imageSearch;
    public final ImageView imageSettings;
    public final ImageView imageTvSeries;
    /**
     * Container layouts. MyBoard appears only here, with no icon or label field, so code that
     * walks the entries by kind can't assume matching triples.
     */
    public final LinearLayout layoutHome;
    public final LinearLayout layoutMovies;
    public final LinearLayout layoutMyBoard;
    public final LinearLayout layoutMyList;
    public final LinearLayout layoutSearch;
    public final LinearLayout layoutTvSeries;
    public final TextView textHome;
    public final TextView textMovies;
    public final TextView textMyList;
    public final TextView textSearch;
    public final TextView textSettings;
    public final TextView textTvSeries;
    public final ConstraintLayout rootLayout;

    /**
     * Stores each argument into the field of the same name and checks none of them, so a null view
     * stays null. The fields are final and are set only here.
     */
    public NavigationBaseBinding(Object _bindingComponent, View _root,
            ImageView imageHome,
            ImageView imageMovie,
            ImageView imageMyList,
            ImageView imageSearch,
            ImageView imageSettings,
            ImageView imageTvSeries,
            LinearLayout layoutHome,
            LinearLayout layoutMovies,
            LinearLayout layoutMyBoard,
            LinearLayout layoutMyList,
            LinearLayout layoutSearch,
            LinearLayout layoutTvSeries,
            TextView textHome,
            TextView textMovies,
            TextView textMyList,
            TextView textSearch,
            TextView textSettings,
            TextView textTvSeries,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.imageHome = imageHome;
        this.imageMovie = imageMovie;
        this.imageMyList = imageMyList;
        this.imageSearch = imageSearch;
        this.imageSettings = imageSettings;
        this.imageTvSeries = imageTvSeries;
        this.layoutHome = layoutHome;
        this.layoutMovies = layoutMovies;
        this.layoutMyBoard = layoutMyBoard;
        this.layoutMyList = layoutMyList;
        this.layoutSearch = layoutSearch;
        this.layoutTvSeries = layoutTvSeries;
        this.textHome = textHome;
        this.textMovies = textMovies;
        this.textMyList = textMyList;
        this.textSearch = textSearch;
        this.textSettings = textSettings;
        this.textTvSeries = textTvSeries;
        this.rootLayout = rootLayout;
    }
}
