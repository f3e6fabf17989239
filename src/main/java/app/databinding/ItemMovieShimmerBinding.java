/*
 * Binds a movie placeholder item whose FrameLayout root wraps one view under shimmerLayout. No
 * view field is kept here. The mapped view is passed as a plain View to SingleViewBaseBinding's
 * constructor, and slot 0 is cast to FrameLayout only to clear its tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.tv.R;

public final class ItemMovieShimmerBinding extends SingleViewBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.shimmerLayout, 1);
    }

    public ItemMovieShimmerBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemMovieShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting to View accepts any widget under shimmerLayout, so a change of that view's type
        // cannot make this cast throw.
        super(bindingComponent, root,
                (View) bindings[1]);

        ((FrameLayout) bindings[0]).setTag(null);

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
