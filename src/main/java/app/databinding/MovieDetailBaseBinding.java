/*
 * Abstract binding base for a movie detail screen that holds fourteen view references as public
 * final fields, all assigned once by its single constructor. It adds no behavior of its own;
 * subclasses locate the views and pass them in. Besides plain text and image views, it keeps a
 * Material LinearProgressIndicator and a DpadRecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.RenamedViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

public abstract class MovieDetailBaseBinding extends RenamedViewDataBinding {

    public static final int NONE;
    /**
     * Changing this Group's visibility shows or hides all the views it references at once.
     */
    public final Group groupContinueWatchInfo;
    public final ImageView imageBackdropMovie;
    public final ImageView imageDot;
    public final LinearLayout layoutMovieInfo;
    public final LinearProgressIndicator progressContinueWatch;
    public final DpadRecyclerView recyclerMovie;
    public final TextView textBadge;
    public final TextView textContinueWatchInfo;
    public final TextView textDuration;
    public final TextView textGenres;
    public final TextView textMovieName;
    public final TextView textOverview;
    public final TextView textRating;
    public final TextView textYear;

    static {
        NONE = 0;
    }

    /**
     * Parameters are positional and several share the type TextView, so swapping two text
     * arguments still compiles but stores each view under the other's field. Null arguments are
     * stored as given.
     */
    public MovieDetailBaseBinding(Object _bindingComponent, View _root, Group groupContinueWatchInfo,
            ImageView imageBackdropMovie, ImageView imageDot, LinearLayout layoutMovieInfo,
            LinearProgressIndicator progressContinueWatch, DpadRecyclerView recyclerMovie, TextView textBadge,
            TextView textContinueWatchInfo, TextView textDuration, TextView textGenres, TextView textMovieName,
            TextView textOverview, TextView textRating, TextView textYear) {
        super(_bindingComponent, _root, 0);
        this.groupContinueWatchInfo = groupContinueWatchInfo;
        this.imageBackdropMovie = imageBackdropMovie;
        this.imageDot = imageDot;
        this.layoutMovieInfo = layoutMovieInfo;
        this.progressContinueWatch = progressContinueWatch;
        this.recyclerMovie = recyclerMovie;
        this.textBadge = textBadge;
        this.textContinueWatchInfo = textContinueWatchInfo;
        this.textDuration = textDuration;
        this.textGenres = textGenres;
        this.textMovieName = textMovieName;
        this.textOverview = textOverview;
        this.textRating = textRating;
        this.textYear = textYear;
    }
}
