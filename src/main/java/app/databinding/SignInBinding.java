/*
 * Binds the sign-in layout to SignInBaseBinding. An eleven-entry table gives view ids the indices
 * 1 to 11, and mapBindings returns a twelve-slot array whose slot 0 is the ConstraintLayout root.
 * Eight slots go to the base constructor in the order 1, 9, 8, 7, 6, 4, 5, 11, which is not table
 * order, so each cast follows its own slot's view type. The constructor then stores the binding on
 * the root view and calls f().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.tv.R;
import com.obritec.android.tv.customviews.TvButton;

public final class SignInBinding extends SignInBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.buttonBack, 1);
        sparseArray.put(R.id.textTitleSignIn, 2);
        sparseArray.put(R.id.textMessageSignIn, 3);
        sparseArray.put(R.id.editEmail, 4);
        sparseArray.put(R.id.editPassword, 5);
        sparseArray.put(R.id.buttonSignIn, 6);
        sparseArray.put(R.id.buttonRegister, 7);
        sparseArray.put(R.id.buttonQuickSignIn, 8);
        sparseArray.put(R.id.buttonForgotPassword, 9);
        sparseArray.put(R.id.guideLine, 10);
        sparseArray.put(R.id.progressBar, 11);
    }

    public SignInBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.buttonQuickSignIn is entry 8, so bindings[8] is cast to TvButton and
        // passed third. An id missing from the inflated layout leaves its slot null, and the null
        // passes through the cast unchanged.
        super(bindingComponent, root,
                (ImageView) bindings[1], (TextView) bindings[9], (TvButton) bindings[8], (TextView) bindings[7],
                (TextView) bindings[6], (EditText) bindings[4], (EditText) bindings[5],
                (ProgressBar) bindings[11]);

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
