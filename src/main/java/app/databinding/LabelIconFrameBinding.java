/*
 * Binds a FrameLayout that holds a label and an icon. h fills a three-slot array from the id map,
 * and the private constructor hands the icon and label to the parent. dirtyFlags starts at -1, f()
 * sets it to 1 at the end of construction, a() zeroes it, and d() reports any nonzero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.c;

import com.obritec.android.tv.R;

public final class LabelIconFrameBinding extends IconLabelBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1;

    public LabelIconFrameBinding(View _root, c bindingComponent) {
        this(bindingComponent, _root, h(bindingComponent, _root, 3, null, viewIdToIndex));
    }

    private LabelIconFrameBinding(c bindingComponent, View _root, Object[] bindings) {
        // Slot 2 (imageIcon) comes first because the parent takes the icon before the label.
        super(bindingComponent, _root, (ImageView) bindings[2], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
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
        sparseIntArray.put(R.id.textLabel, 1);
        viewIdToIndex.put(R.id.imageIcon, 2);
    }
}
