/*
 * Binds the profile edit layout to ProfileEditBaseBinding. A six-entry table maps view ids to
 * indices 1 to 6, and mapBindings gathers a seven-slot array with the ConstraintLayout root at 0.
 * Four of the slots are cast and passed to the base class. The constructor ends by tagging the
 * root with the binding and calling f(), which sets the flag that d() checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.tv.R;
import com.obritec.android.tv.customviews.TvButton;

public final class ProfileEditBinding extends ProfileEditBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.textManageProfile, 1);
        sparseArray.put(R.id.textControlProfile, 2);
        sparseArray.put(R.id.recyclerAvatar, 3);
        sparseArray.put(R.id.textEmail, 4);
        sparseArray.put(R.id.textDisplayName, 5);
        sparseArray.put(R.id.buttonSave, 6);
    }

    public ProfileEditBinding(View root, DataBindingComponent component) {
        // The count of 7 covers the root at slot 0 plus table indices 1 to 6.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.textDisplayName maps to 5, so bindings[5] is cast to EditText and
        // stored as displayNameEdit.
        super(bindingComponent, root,
                (TvButton) bindings[6],
                (RecyclerView) bindings[3],
                (EditText) bindings[5],
                (TextView) bindings[4]);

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
