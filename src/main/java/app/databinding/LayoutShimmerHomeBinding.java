/*
 * Binds a home-screen placeholder: a LinearLayout root holding a ShimmerFrameLayout and a content
 * view. All three views, root included, go straight to ShimmerBaseBinding's constructor, and this
 * class keeps only the id map and its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obritec.android.tv.R;

public final class LayoutShimmerHomeBinding extends ShimmerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.shimmerLayout, 1);
        // contentView is passed on as a plain View, so any widget type fits slot 2.
        sparseArray.put(R.id.contentView, 2);
    }

    public LayoutShimmerHomeBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private LayoutShimmerHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to LinearLayout twice, once for the base and once to clear its tag,
        // so both casts must change together if the root type changes.
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (ShimmerFrameLayout) bindings[1],
                (View) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);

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
