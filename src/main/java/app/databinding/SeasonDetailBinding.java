/*
 * Binds the season-detail layout, a ConstraintLayout whose nine mapped views fill slots 1 to 9 of
 * a ten-slot array. Eight of them, including two OnsVerticalGridView lists, go to the parent; the
 * guideline in slot 2 is only cast. f() sets dirtyFlags to 1 and calls i(), a() clears the flags,
 * and d() reports any nonzero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.c;

import com.obritec.android.tv.R;
import com.obritec.android.tv.ui.base.view.OnsVerticalGridView;

public final class SeasonDetailBinding extends FragmentTvEpisodeListBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1;

    public SeasonDetailBinding(View _root, c bindingComponent) {
        // Ten slots are needed: index 0 for the ConstraintLayout and indices 1 to 9 from
        // viewIdToIndex.
        this(bindingComponent, _root, h(bindingComponent, _root, 10, null, viewIdToIndex));
    }

    private SeasonDetailBinding(c bindingComponent, View _root, Object[] bindings) {
        // The parent's order differs from slot order. recyclerEpisode (slot 9) comes before
        // recyclerSeason (slot 8), and the texts go in the order textMovieName 3, textNumberSeason
        // 6, textRating 5, textYear 7.
        super(bindingComponent, _root, (ImageView) bindings[1], (LinearLayout) bindings[4], (OnsVerticalGridView) bindings[9], (OnsVerticalGridView) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7]);
        // Type check for a view this binding does not expose
        Guideline guideline = (Guideline) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        f();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        i();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.buttonBack, 1);
        viewIdToIndex.put(R.id.guideline, 2);
        viewIdToIndex.put(R.id.textMovieName, 3);
        viewIdToIndex.put(R.id.layoutMovieInfo, 4);
        viewIdToIndex.put(R.id.textRating, 5);
        viewIdToIndex.put(R.id.textNumberSeason, 6);
        viewIdToIndex.put(R.id.textYear, 7);
        viewIdToIndex.put(R.id.recyclerSeason, 8);
        viewIdToIndex.put(R.id.recyclerEpisode, 9);
    }
}
