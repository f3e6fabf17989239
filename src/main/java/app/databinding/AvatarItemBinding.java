/*
 * Wires a RelativeLayout-rooted avatar item to its base binding. The static id map tells h which
 * slot each view lands in, and the private constructor casts slots 1 to 3 into the parent's
 * fields. The dirtyFlags field tracks whether a rebind is pending: d() reads it, a() clears it,
 * and f() sets it before calling i().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c;

import com.obritec.android.tv.R;

public final class AvatarItemBinding extends AvatarBaseBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1;

    public AvatarItemBinding(View _root, c bindingComponent) {
        this(bindingComponent, _root, h(bindingComponent, _root, 4, null, viewIdToIndex));
    }

    private AvatarItemBinding(c bindingComponent, View _root, Object[] bindings) {
        // The parent's order is avatar, selected, border, so slot 3 (textSelected) goes second and
        // slot 2 (viewBorder) goes third.
        super(bindingComponent, _root, (ImageView) bindings[1], (TextView) bindings[3], (View) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
        sparseIntArray.put(R.id.imageAvatar, 1);
        viewIdToIndex.put(R.id.viewBorder, 2);
        viewIdToIndex.put(R.id.textSelected, 3);
    }
}
