/*
 * Abstract holder for a movie detail screen: back and action buttons, a watched group, artwork,
 * five shimmer states and many text fields. It extends ViewDataBinding directly and sets
 * contentContainer from the root rather than from an argument. It also accepts no layout variables
 * and reacts to no field changes. Subclasses find the views and pass them in the constructor's
 * fixed order, and each one lands unchanged in its public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obritec.android.tv.customviews.TvButton;

/**
 * Stays abstract, so ViewDataBinding's other abstract methods, such as executeBindings, are left
 * to a subclass.
 */
public abstract class FragmentTvMovieDetailBinding extends ViewDataBinding {
    public final ImageView buttonBack;
    public final TvButton buttonContinueWatch;
    public final TvButton buttonMoreEpisodes;
    public final TvButton buttonToggleList;
    public final TvButton buttonRemoveFromContinue;
    public final TvButton buttonWatchNow;
    public final Group groupWatched;
    public final ImageView imageDot;
    public final ImageView imageMovie;
    public final LinearLayout layoutMovieInfo;
    public final ShimmerFrameLayout loadingView;
    public final ShimmerFrameLayout errorView;
    public final ShimmerFrameLayout emptyView;
    public final ShimmerFrameLayout progressView;
    public final ShimmerFrameLayout retryView;
    public final TextView textBadge;
    public final TextView textCast;
    public final TextView textCountries;
    public final TextView textRuntime;
    public final TextView textGenresSecondary;
    public final TextView textGenres;
    public final TextView textTitle;
    public final TextView textOverview;
    public final TextView textCompanies;
    public final TextView textRating;
    public final TextView textWatchProgress;
    public final TextView textReleaseYear;
    public final View contentContainer;

    /**
     * Twenty-seven views follow the binding component and root. Several share a type, so passing
     * two TextViews in the wrong order, such as textGenres and textGenresSecondary, compiles and
     * swaps them.
     */
    public FragmentTvMovieDetailBinding(Object _bindingComponent, View _root,
            ImageView buttonBack,
            TvButton buttonContinueWatch,
            TvButton buttonMoreEpisodes,
            TvButton buttonToggleList,
            TvButton buttonRemoveFromContinue,
            TvButton buttonWatchNow,
            Group groupWatched,
            ImageView imageDot,
            ImageView imageMovie,
            LinearLayout layoutMovieInfo,
            ShimmerFrameLayout loadingView,
            ShimmerFrameLayout errorView,
            ShimmerFrameLayout emptyView,
            ShimmerFrameLayout progressView,
            ShimmerFrameLayout retryView,
            TextView textBadge,
            TextView textCast,
            TextView textCountries,
            TextView textRuntime,
            TextView textGenresSecondary,
            TextView textGenres,
            TextView textTitle,
            TextView textOverview,
            TextView textCompanies,
            TextView textRating,
            TextView textWatchProgress,
            TextView textReleaseYear) {
        // A local field count of 0 means the base observes no fields, so onFieldChange has nothing
        // to handle.
        super(_bindingComponent, _root, 0);
        this.buttonBack = buttonBack;
        this.buttonContinueWatch = buttonContinueWatch;
        this.buttonMoreEpisodes = buttonMoreEpisodes;
        this.buttonToggleList = buttonToggleList;
        this.buttonRemoveFromContinue = buttonRemoveFromContinue;
        this.buttonWatchNow = buttonWatchNow;
        this.groupWatched = groupWatched;
        this.imageDot = imageDot;
        this.imageMovie = imageMovie;
        this.layoutMovieInfo = layoutMovieInfo;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.emptyView = emptyView;
        this.progressView = progressView;
        this.retryView = retryView;
        this.textBadge = textBadge;
        this.textCast = textCast;
        this.textCountries = textCountries;
        this.textRuntime = textRuntime;
        this.textGenresSecondary = textGenresSecondary;
        this.textGenres = textGenres;
        this.textTitle = textTitle;
        this.textOverview = textOverview;
        this.textCompanies = textCompanies;
        this.textRating = textRating;
        this.textWatchProgress = textWatchProgress;
        this.textReleaseYear = textReleaseYear;
        // Assigned from _root after all the arguments, so contentContainer and getRoot() refer to
        // the same view.
        this.contentContainer = _root;
    }

    /**
     * Returning false for every id tells the caller that no layout variable was accepted, so
     * setting a variable has no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Returning false means a field change never schedules a rebind; with zero observed fields
     * none is expected.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
