/*
 * Binds a four-text dialog layout. h fills a five-slot array using the id map, slots 1 to 4 become
 * the parent's title, message, negative and positive views, and slot 0, a ConstraintLayout, has
 * its tag cleared. f() sets dirtyFlags to 1 at construction, d() reports it and a() zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c;

import com.obritec.android.tv.R;

public final class DialogBinding extends FourTextBaseBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1;

    public DialogBinding(View _root, c bindingComponent) {
        this(bindingComponent, _root, h(bindingComponent, _root, 5, null, viewIdToIndex));
    }

    private DialogBinding(c bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the parent's title, message, negative, positive order, passing slots 1,
        // 2, 3, 4 in turn.
        super(bindingComponent, _root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds the root view look this
        // binding up.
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
        // This call comes after the synchronized block ends, so i() runs without this object's
        // lock held.
        i();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.textTitle, 1);
        viewIdToIndex.put(R.id.textMessage, 2);
        viewIdToIndex.put(R.id.buttonNegative, 3);
        viewIdToIndex.put(R.id.buttonPositive, 4);
    }
}
