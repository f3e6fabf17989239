/*
 * Binds an on-screen keyboard block: a LinearLayout root holding a search text and a KeyboardView.
 * A static block maps the ids to slots, and the constructor casts the mapped views into fields,
 * links the root to this binding and sets its flag through f(). It also offers inflate() through
 * DataBindingUtil for layout_tv_keyboard.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.RenamedViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.tv.R;
import com.obritec.android.tv.customviews.keyboard.KeyboardView;

public final class LayoutTvKeyboardBinding extends RenamedViewDataBinding {
    public final TextView textSearch;
    public final KeyboardView tvKeyboard;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.textSearch, 1);
        sparseArray.put(R.id.tvKeyboard, 2);
    }

    public LayoutTvKeyboardBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private LayoutTvKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textSearch = (TextView) bindings[1];
        // If the view under tvKeyboard is not a KeyboardView, this cast throws during
        // construction.
        this.tvKeyboard = (KeyboardView) bindings[2];

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        f();
    }

    /**
     * The result type is inferred from the declared return, so DataBindingUtil's binding for this
     * layout must be this class. Passing attachToRoot true adds the new view to root.
     */
    public static LayoutTvKeyboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_tv_keyboard, root, attachToRoot);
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
