/*
 * Binds a layout with a FrameLayout root onto ImageBaseBinding3. The id table puts shimmerLayout
 * at 1 and imageMovie at 2 in a three-slot array; only slot 2, cast to ImageView, reaches the base
 * class. After construction the root view carries this binding under R.id.dataBinding, and f() has
 * set the dirty flag to 1 before calling i().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.tv.R;

public final class ShimmerMovieBinding extends ImageBaseBinding3 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until the constructor's f() call, and is guarded by this instance's lock.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.shimmerLayout, 1);
        sparseArray.put(R.id.imageMovie, 2);
    }

    public ShimmerMovieBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ShimmerMovieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[2]);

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
