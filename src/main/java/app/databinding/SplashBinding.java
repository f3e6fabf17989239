/*
 * Binds the splash layout, a ConstraintLayout with a loading image in slot 3 and two texts in
 * slots 1 and 2 of a four-slot array. Only the image reaches the parent; the texts are cast and
 * dropped. The constructor clears slot 0's tag, stores the binding on the root and calls f(),
 * which sets dirtyFlags to 1 before i() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c;

import com.obritec.android.tv.R;

public final class SplashBinding extends ImageBaseBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1;

    public SplashBinding(View _root, c bindingComponent) {
        this(bindingComponent, _root, h(bindingComponent, _root, 4, null, viewIdToIndex));
    }

    private SplashBinding(c bindingComponent, View _root, Object[] bindings) {
        // Slot 3 is imageLoading in the static map, so changing that index there means changing it
        // here too.
        super(bindingComponent, _root, (ImageView) bindings[3]);
        // Type checks for views this binding does not expose
        TextView textAppName = (TextView) bindings[1];
        TextView textMessageSplash = (TextView) bindings[2];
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
        sparseIntArray.put(R.id.textAppName, 1);
        viewIdToIndex.put(R.id.textMessageSplash, 2);
        viewIdToIndex.put(R.id.imageLoading, 3);
    }
}
