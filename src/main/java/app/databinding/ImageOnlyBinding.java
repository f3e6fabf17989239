/*
 * Binds a layout whose single view is an image. h builds a one-slot array with no id map, slot 0
 * becomes the parent's imageView, and dirtyFlags tracks a pending rebind through d(), a() and f().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.c;

import com.obritec.android.tv.R;

public final class ImageOnlyBinding extends ImageBaseBinding2 {
    public long dirtyFlags = -1;

    public ImageOnlyBinding(View _root, c bindingComponent) {
        super(bindingComponent, _root, (ImageView) h(bindingComponent, _root, 1, null, null)[0]);
        imageView.setTag(null);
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
}
