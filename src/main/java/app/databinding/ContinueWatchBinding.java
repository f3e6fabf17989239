/*
 * Checks that a continue-watch layout holds the expected view types under sixteen ids, and keeps
 * one dirty flag for it. The static map ties each id to a slot. The public constructor passes that
 * map and a count to h(), and the private constructor takes the array h() returns. The private
 * constructor then casts each slot, clears the root's plain tag and links the root to this binding
 * before calling f(). a(), d() and f() touch dirtyFlags only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.c;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.tv.R;

/**
 * Exposes no views; all sixteen child views are cast only to check their layout types.
 */
public final class ContinueWatchBinding extends ViewBaseBinding {
    /**
     * Each key is a view id and each value its slot in the bindings array. Slots run from 1 to 16
     * and do not follow field order: for example, buttonBack is 3 and recyclerContinueWatch is 16.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at -1, with every bit set, until the constructor's call to f() sets it to 1.
     */
    public long dirtyFlags = -1;

    public ContinueWatchBinding(View _root, c bindingComponent) {
        // The count 17 covers the root in slot 0 plus mapped slots 1 through 16.
        this(bindingComponent, _root, h(bindingComponent, _root, 17, null, viewIdToIndex));
    }

    private ContinueWatchBinding(c bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root);
        // Type checks for views this binding does not expose
        ImageView buttonBack = (ImageView) bindings[3];
        // Each cast throws ClassCastException during construction if the view under that id has a
        // different type; a slot left null passes its cast.
        Group groupHistory = (Group) bindings[2];
        Guideline guideLine = (Guideline) bindings[7];
        Guideline guideLine1 = (Guideline) bindings[4];
        ImageView imageBackdropMovie = (ImageView) bindings[5];
        ImageView imageMask = (ImageView) bindings[6];
        LinearLayout layoutMovieInfo = (LinearLayout) bindings[9];
        LinearLayout layoutNoResult = (LinearLayout) bindings[1];
        RecyclerView recyclerContinueWatch = (RecyclerView) bindings[16];
        TextView textDuration = (TextView) bindings[11];
        TextView textGenres = (TextView) bindings[13];
        TextView textMovieName = (TextView) bindings[8];
        TextView textOverview = (TextView) bindings[14];
        TextView textRating = (TextView) bindings[10];
        TextView textTitleHistory = (TextView) bindings[15];
        TextView textYear = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag points back to this binding, so code holding the root view can fetch it
        // under R.id.dataBinding.
        _root.setTag(R.id.dataBinding, this);
        // Called only after the root tag is set, so i() runs with every cast already done.
        f();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            // Any nonzero value counts as dirty, including the starting -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void a() {
        synchronized (this) {
            // Clears every bit at once; no partial flags are kept.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Writing 1 replaces whatever bits were set, and i() is then called outside the lock.
            this.dirtyFlags = 1;
        }
        i();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // The first put goes through the local variable and the rest through the field; both name
        // the same array, assigned one line above.
        sparseIntArray.put(R.id.layoutNoResult, 1);
        viewIdToIndex.put(R.id.groupHistory, 2);
        viewIdToIndex.put(R.id.buttonBack, 3);
        viewIdToIndex.put(R.id.guideLine1, 4);
        viewIdToIndex.put(R.id.imageBackdropMovie, 5);
        viewIdToIndex.put(R.id.imageMask, 6);
        viewIdToIndex.put(R.id.guideLine, 7);
        viewIdToIndex.put(R.id.textMovieName, 8);
        viewIdToIndex.put(R.id.layoutMovieInfo, 9);
        viewIdToIndex.put(R.id.textRating, 10);
        viewIdToIndex.put(R.id.textDuration, 11);
        viewIdToIndex.put(R.id.textYear, 12);
        viewIdToIndex.put(R.id.textGenres, 13);
        viewIdToIndex.put(R.id.textOverview, 14);
        viewIdToIndex.put(R.id.textTitleHistory, 15);
        viewIdToIndex.put(R.id.recyclerContinueWatch, 16);
    }
}
