/*
 * Binds the contact screen's ConstraintLayout through a four-slot view array. Only the button in
 * slot 3 reaches the parent; the two text views in slots 1 and 2 are cast but not kept. The
 * constructor stores the binding on the root view and marks it dirty through f(). d(), a() and f()
 * all share the dirtyFlags field under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c;

import com.obritec.android.tv.R;
import com.obritec.android.tv.customviews.TvButton;

public final class ContactUsBinding extends ButtonBaseBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1;

    public ContactUsBinding(View _root, c bindingComponent) {
        // A slot count of 4 covers index 0 for the layout plus the three ids mapped in the static
        // block, whose highest index is 3.
        this(bindingComponent, _root, h(bindingComponent, _root, 4, null, viewIdToIndex));
    }

    private ContactUsBinding(c bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, (TvButton) bindings[3]);
        // Type checks for views this binding does not expose
        TextView textFollowUs = (TextView) bindings[2];
        TextView textTitleContact = (TextView) bindings[1];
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
        sparseIntArray.put(R.id.textTitleContact, 1);
        viewIdToIndex.put(R.id.textFollowUs, 2);
        viewIdToIndex.put(R.id.buttonTelegram, 3);
    }
}
