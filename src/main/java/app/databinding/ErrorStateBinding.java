/*
 * Binds an error-state layout whose root is a LinearLayout. mapBindings finds the views through a
 * four-entry id table. They are handed to the base class in slot order 4, 1, 3, 2, so the button
 * slot comes first and the title slot last. After tagging the root with itself, the constructor
 * calls f(), which sets the dirty flag to 1 before calling i().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.tv.R;

public final class ErrorStateBinding extends TitleImageTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.imageError, 1);
        sparseArray.put(R.id.textTitle, 2);
        sparseArray.put(R.id.textMessage, 3);
        sparseArray.put(R.id.buttonAction, 4);
    }

    public ErrorStateBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view with one of these ids has another type, the cast throws ClassCastException
        // during construction.
        super(bindingComponent, root,
                (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);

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
