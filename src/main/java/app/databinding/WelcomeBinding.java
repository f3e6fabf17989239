/*
 * Binds the welcome screen, a ConstraintLayout with seven mapped views in an eight-slot array.
 * Three TvButton views go to the parent as its first, second and third buttons; the logo, two
 * texts and the guideline are cast but not kept. f() ends construction by setting dirtyFlags to 1
 * and calling i().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.c;

import com.obritec.android.tv.R;
import com.obritec.android.tv.customviews.TvButton;

public final class WelcomeBinding extends TripleButtonBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1;

    public WelcomeBinding(View _root, c bindingComponent) {
        // Eight slots cover index 0 for the ConstraintLayout and indices 1 to 7 from the static
        // map.
        this(bindingComponent, _root, h(bindingComponent, _root, 8, null, viewIdToIndex));
    }

    private WelcomeBinding(c bindingComponent, View _root, Object[] bindings) {
        // The buttons go in reverse slot order: firstButton is buttonQuickSignIn (slot 6),
        // secondButton is buttonSignIn (5) and thirdButton is buttonWatch (4).
        super(bindingComponent, _root, (TvButton) bindings[6], (TvButton) bindings[5], (TvButton) bindings[4]);
        // Type checks for views this binding does not expose
        Guideline guideLine = (Guideline) bindings[7];
        ImageView imageLogo = (ImageView) bindings[1];
        TextView textMessageWelcome = (TextView) bindings[3];
        TextView textTitleWelcome = (TextView) bindings[2];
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
        sparseIntArray.put(R.id.imageLogo, 1);
        viewIdToIndex.put(R.id.textTitleWelcome, 2);
        viewIdToIndex.put(R.id.textMessageWelcome, 3);
        viewIdToIndex.put(R.id.buttonWatch, 4);
        viewIdToIndex.put(R.id.buttonSignIn, 5);
        viewIdToIndex.put(R.id.buttonQuickSignIn, 6);
        viewIdToIndex.put(R.id.guideLine, 7);
    }
}
