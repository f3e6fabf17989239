/*
 * Binds the movie-detail layout using the data binding library's own method names. mapBindings
 * fills a 37-slot array from ID_TO_INDEX, and the private constructor passes 27 of those views to
 * the parent in the parent's parameter order. mDirtyFlags tracks a pending rebind: invalidateAll
 * sets it and calls requestRebind, hasPendingBindings reports it, and executeBindings only clears
 * it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MovieDetailBinding extends FragmentTvMovieDetailBinding {

    /**
     * The map is created at its declaration, which comes before the static block, so the puts
     * below have a map to fill. Each id maps to its slot in the array that mapBindings returns.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

    /**
     * Any nonzero value, including this starting -1, makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    static {
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.buttonBack, 1);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.guideLine, 2);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.guideLine1, 3);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.imageMovie, 4);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.imageMask, 5);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textMovieName, 6);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.layoutMovieInfo, 7);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textBadge, 8);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.imageDot, 9);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textRating, 10);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textDuration, 11);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textYear, 12);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textGenres, 13);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textOverview, 14);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.buttonContinueWatch, 15);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.buttonWatchFromBeginning, 16);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.buttonMoreEpisodes, 17);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.buttonMyList, 18);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.buttonRemoveFromContinue, 19);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.view, 20);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textTitleCast, 21);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textCast, 22);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.layoutShimmer1, 23);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textTitleGenre, 24);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textGenre, 25);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.layoutShimmer2, 26);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textTitleProduction, 27);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textProduction, 28);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.layoutShimmer3, 29);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textTitleCountry, 30);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textCountry, 31);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.layoutShimmer4, 32);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textTitleWatched, 33);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.textWatched, 34);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.layoutShimmer5, 35);
        ID_TO_INDEX.put(com.obritec.android.tv.R.id.groupWatched, 36);
    }

    public MovieDetailBinding(View root, DataBindingComponent bindingComponent) {
        // The size 37 covers slot 0, which holds the ConstraintLayout cast below, plus the ids
        // mapped to slots 1 through 36.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, ID_TO_INDEX));
    }

    private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // buttonContinueWatch (slot 15) is followed by buttonMoreEpisodes (17), then slots 18 and
        // 19, with buttonWatchFromBeginning (16) last among the buttons. Slots 2, 3, 5, 20, 21,
        // 24, 27, 30 and 33 are never read here, so their views are neither cast nor kept.
        super(bindingComponent, root,
          (android.widget.ImageView) os[1],
          (com.obritec.android.tv.customviews.TvButton) os[15],
          (com.obritec.android.tv.customviews.TvButton) os[17],
          (com.obritec.android.tv.customviews.TvButton) os[18],
          (com.obritec.android.tv.customviews.TvButton) os[19],
          (com.obritec.android.tv.customviews.TvButton) os[16],
          (androidx.constraintlayout.widget.Group) os[36],
          (android.widget.ImageView) os[9],
          (android.widget.ImageView) os[4],
          (android.widget.LinearLayout) os[7],
          (com.facebook.shimmer.ShimmerFrameLayout) os[23],
          (com.facebook.shimmer.ShimmerFrameLayout) os[26],
          (com.facebook.shimmer.ShimmerFrameLayout) os[29],
          (com.facebook.shimmer.ShimmerFrameLayout) os[32],
          (com.facebook.shimmer.ShimmerFrameLayout) os[35],
          (android.widget.TextView) os[8],
          (android.widget.TextView) os[22],
          (android.widget.TextView) os[31],
          (android.widget.TextView) os[11],
          (android.widget.TextView) os[25],
          (android.widget.TextView) os[13],
          (android.widget.TextView) os[6],
          (android.widget.TextView) os[14],
          (android.widget.TextView) os[28],
          (android.widget.TextView) os[10],
          (android.widget.TextView) os[34],
          (android.widget.TextView) os[12]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) os[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets code that holds the view
        // retrieve the binding from it.
        root.setTag(com.obritec.android.tv.R.id.dataBinding, this);

        // Marks the new binding dirty and asks the library to schedule a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind is called after the lock is released, so the scheduling call never runs
        // while this object is locked.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flag without updating any view, so the pending state ends here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
