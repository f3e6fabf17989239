package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for DataBindingUtil under its shrunk name d_2, as the app calls it: b = bindToAddedViews
 * (binds the views a layout added to a parent, as setContentView does).
 */
public final class d_2 {
    private d_2() {
    }

    public static ViewDataBinding b(DataBindingComponent component, ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return DataBindingUtil.bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return DataBindingUtil.bind(component, children, layoutId);
    }
}
