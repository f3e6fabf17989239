/*
 * Binds the forgot-password layout, a ConstraintLayout with six mapped child views held in a
 * seven-slot array. Three of the views go to the parent's icon, title and edit fields; the other
 * three are cast only to check their types. Construction ends with f(), which marks the binding
 * dirty before i() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.c;

import com.obritec.android.tv.R;

public final class ForgotPasswordBinding extends InputBaseBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1;

    public ForgotPasswordBinding(View _root, c bindingComponent) {
        this(bindingComponent, _root, h(bindingComponent, _root, 7, null, viewIdToIndex));
    }

    private ForgotPasswordBinding(c bindingComponent, View _root, Object[] bindings) {
        // The parent receives slot 1 (buttonBack) as iconView, slot 5 (buttonSubmit) as titleView
        // and slot 4 (editEmail) as editView. Slot order and parameter order differ, so any change
        // to an index in the static map needs a matching edit here.
        super(bindingComponent, _root, (ImageView) bindings[1], (TextView) bindings[5], (EditText) bindings[4]);
        // Type checks for views this binding does not expose
        Guideline guideLine = (Guideline) bindings[6];
        TextView textMessageForgotPassword = (TextView) bindings[3];
        TextView textTitleForgotPassword = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        f();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * a() zeroes the flags without touching any view, so afterward d() reports nothing pending
     * until f() sets the flags again.
     */
    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        i();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.buttonBack, 1);
        viewIdToIndex.put(R.id.textTitleForgotPassword, 2);
        viewIdToIndex.put(R.id.textMessageForgotPassword, 3);
        viewIdToIndex.put(R.id.editEmail, 4);
        viewIdToIndex.put(R.id.buttonSubmit, 5);
        viewIdToIndex.put(R.id.guideLine, 6);
    }
}
