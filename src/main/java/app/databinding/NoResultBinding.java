/*
 * Binds the no-result layout, which maps only its root. mapBindings is called with one slot and no
 * id table, so slot 0 is the LinearLayout root and becomes rootLayout. Its tag is cleared only
 * after super has assigned the field. The binding then tags the root and calls f().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.tv.R;

public final class NoResultBinding extends NoResultBaseBinding {

    public long mDirtyFlags = -1L;

    public NoResultBinding(View root, DataBindingComponent component) {
        super(component, root,
                (LinearLayout) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);

        this.rootLayout.setTag(null);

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
