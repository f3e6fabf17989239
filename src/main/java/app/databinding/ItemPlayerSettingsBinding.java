/*
 * Binds one row of a settings list: a title text and a check image inside a LinearLayout root. The
 * public constructor maps both ids into a three-slot array. The private constructor casts them,
 * clears the root's plain tag, stores this binding on the root and marks it dirty through f(). The
 * flag stays set until a() resets it, and d() reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.RenamedViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.tv.R;

public final class ItemPlayerSettingsBinding extends RenamedViewDataBinding {
    public final TextView textTitle;
    public final ImageView imageCheck;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.textTitle, 1);
        // Indices 1 and 2 must stay below the count 3 passed to mapBindings.
        sparseArray.put(R.id.imageCheck, 2);
    }

    public ItemPlayerSettingsBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemPlayerSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textTitle = (TextView) bindings[1];
        this.imageCheck = (ImageView) bindings[2];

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
