/*
 * Binds a profile screen laid out in a ConstraintLayout: a back image, two tab labels, a sign-out
 * label and a frame container. Construction maps five ids into a six-slot array and casts each
 * slot into its field. It then clears the root layout's plain tag, records this binding on the
 * root and calls f(), so a new binding starts dirty. a(), d() and f() share mDirtyFlags under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.RenamedViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.tv.R;

public final class FragmentTvProfileBinding extends RenamedViewDataBinding {
    public final ImageView buttonBack;
    public final TextView tabManageProfile;
    public final TextView tabChangePassword;
    /**
     * Sign-out is bound as a TextView, not a Button; the cast in the constructor must match
     * whatever type the layout uses for this id.
     */
    public final TextView buttonSignOut;
    public final FrameLayout container;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.buttonBack, 1);
        sparseArray.put(R.id.tabManageProfile, 2);
        sparseArray.put(R.id.tabChangePassword, 3);
        sparseArray.put(R.id.buttonSignOut, 4);
        sparseArray.put(R.id.container, 5);
    }

    public FragmentTvProfileBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentTvProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonBack = (ImageView) bindings[1];
        this.tabManageProfile = (TextView) bindings[2];
        this.tabChangePassword = (TextView) bindings[3];
        this.buttonSignOut = (TextView) bindings[4];
        this.container = (FrameLayout) bindings[5];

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
            // Returns true from construction until a() clears the flag, since f() leaves it at 1.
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
