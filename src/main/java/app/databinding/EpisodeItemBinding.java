/*
 * Connects an inflated episode row to a binding object. The public constructor has
 * ViewDataBinding.mapBindings collect views into a five-slot array using the id-to-index table.
 * The private constructor passes three of those views to the base class, tags the root with this
 * binding and calls f(). A long flag, read and written under the instance lock, records the dirty
 * state: f() sets it, d() tests it and a() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.tv.R;

public final class EpisodeItemBinding extends ImageProgressTextBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Begins at -1, with every bit set, so d() already returns true before the constructor's f()
     * call sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.imageEpisode, 1);
        sparseArray.put(R.id.textEpisodeName, 2);
        sparseArray.put(R.id.textEpisodeOverView, 3);
        sparseArray.put(R.id.progressContinue, 4);
    }

    public EpisodeItemBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (ProgressBar) bindings[4],
                (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        i();
    }
}
