/*
 * Abstract binding base that holds a LinearLayout container, a ShimmerFrameLayout from the Shimmer
 * library and a plain View, each stored once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.RenamedViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends RenamedViewDataBinding {
    public static final int NONE;
    public final LinearLayout container;
    public final ShimmerFrameLayout shimmerLayout;
    public final View contentView;

    static {
        NONE = 0;
    }

    /**
     * contentView is typed only as View, so whatever view a subclass supplies, code reading the
     * field sees only View methods.
     */
    public ShimmerBaseBinding(Object _bindingComponent, View _root, LinearLayout container, ShimmerFrameLayout shimmerLayout, View contentView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.shimmerLayout = shimmerLayout;
        this.contentView = contentView;
    }
}
