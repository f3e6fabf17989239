/*
 * Binds the main navigation layout, a ConstraintLayout root with a left menu and a nested
 * navigation host. mapBindings fills a three-slot array: the root at 0, leftMenu at 1 and the host
 * at 2. Only slot 1, cast to CustomNavigationView, reaches the base class. The constructor then
 * records itself on the root view under R.id.dataBinding and calls f(), which sets the dirty flag
 * to 1 before i() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.tv.R;
import com.obritec.android.tv.customviews.CustomNavigationView;

public final class MainNavBinding extends NavigationBinding2 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized blocks on this instance, so a(), d() and f() see
     * one consistent value.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.leftMenu, 1);
        sparseArray.put(R.id.nested_nav_host_fragment, 2);
    }

    public MainNavBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomNavigationView) bindings[1]);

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
