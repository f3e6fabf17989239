/*
 * Binds a search placeholder: a ShimmerFrameLayout root holding one RecyclerView. Besides the
 * id-map constructor, it offers inflate(), which goes through DataBindingUtil with the
 * layout_shimmer_search resource. Construction casts the list into rvShimmer, clears the root's
 * plain tag, tags the root with this binding and calls f(). The flag then stays at 1 until a()
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.RenamedViewDataBinding;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obritec.android.tv.R;

public final class LayoutShimmerSearchBinding extends RenamedViewDataBinding {
    public final RecyclerView rvShimmer;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.rvShimmer, 1);
    }

    public LayoutShimmerSearchBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private LayoutShimmerSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvShimmer = (RecyclerView) bindings[1];

        ((ShimmerFrameLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        f();
    }

    /**
     * The binding type is inferred from the declared return, so the binding DataBindingUtil builds
     * for this layout must be this class, or the caller gets a ClassCastException. With
     * attachToRoot true the new view is added to root; root may be null when not attaching.
     */
    public static LayoutShimmerSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_shimmer_search, root, attachToRoot);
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
