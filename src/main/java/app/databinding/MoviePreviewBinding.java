/*
 * Binds a movie preview panel in a ConstraintLayout: a backdrop and mask, info texts, a
 * DpadRecyclerView list and a continue-watch progress group. The bound views go to
 * MovieDetailBaseBinding's constructor, and this class keeps only the static id map and a dirty
 * flag. The public constructor requests seventeen slots. The private constructor casts the mapped
 * views for the base, clears the root's plain tag, ties the root to this binding and calls f().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obritec.android.tv.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

public final class MoviePreviewBinding extends MovieDetailBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit until the constructor's call to f(); d() treats any nonzero
     * value as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        // Ids fill slots 1 to 16 in layout order; with the root in slot 0, that gives the count of
        // 17.
        sparseArray.put(R.id.imageBackdropMovie, 1);
        sparseArray.put(R.id.imageMask, 2);
        sparseArray.put(R.id.guideLine, 3);
        sparseArray.put(R.id.textMovieName, 4);
        sparseArray.put(R.id.layoutMovieInfo, 5);
        sparseArray.put(R.id.textBadge, 6);
        sparseArray.put(R.id.imageDot, 7);
        sparseArray.put(R.id.textRating, 8);
        sparseArray.put(R.id.textDuration, 9);
        sparseArray.put(R.id.textYear, 10);
        sparseArray.put(R.id.textGenres, 11);
        sparseArray.put(R.id.textOverview, 12);
        // recyclerMovie fills slot 13 and must be a DpadRecyclerView, the type the constructor
        // casts it to.
        sparseArray.put(R.id.recyclerMovie, 13);
        sparseArray.put(R.id.textContinueWatchInfo, 14);
        // progressContinueWatch must be a LinearProgressIndicator to pass its cast from slot 15.
        sparseArray.put(R.id.progressContinueWatch, 15);
        sparseArray.put(R.id.groupContinueWatchInfo, 16);
    }

    public MoviePreviewBinding(View root, DataBindingComponent component) {
        // 17 is one past the highest mapped slot, 16, so adding an id at slot 17 means raising
        // this count.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, null, sViewsWithIds));
    }

    private MoviePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in alphabetical order of field name, so the slots arrive as 16, 1,
        // 7, 5, 15, 13, 6, 14, 9, 11, 4, 12, 8, 10. For example, groupContinueWatchInfo sits in
        // slot 16 but is the first argument. Keep each cast in line with the id that fills its
        // slot.
        super(bindingComponent, root,
                (Group) bindings[16],
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (LinearLayout) bindings[5],
                (LinearProgressIndicator) bindings[15],
                (DpadRecyclerView) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[14],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[10]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Set before f(), so the root already points back here when i() runs.
        root.setTag(R.id.dataBinding, this);
        f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            // Zeroing every bit makes d() return false until f() runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        // Reads under the same lock that a() and f() write under, so a reader never sees a partly
        // written long.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Assigns 1 outright, clearing the all-ones starting value.
            this.mDirtyFlags = 1;
        }
        i();
    }
}
