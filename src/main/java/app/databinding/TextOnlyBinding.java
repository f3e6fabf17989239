/*
 * Binds a layout with one text view and no id map. h returns a one-slot array whose slot 0 becomes
 * the parent's textView, and dirtyFlags records whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c;

import com.obritec.android.tv.R;

public final class TextOnlyBinding extends SingleTextBinding {
    public long dirtyFlags = -1;

    public TextOnlyBinding(View _root, c bindingComponent) {
        super(bindingComponent, _root, (TextView) h(bindingComponent, _root, 1, null, null)[0]);
        textView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        f();
    }

    /**
     * Returns true for any nonzero flag, including the starting -1; a() is what sets it back to 0
     * here.
     */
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
}
