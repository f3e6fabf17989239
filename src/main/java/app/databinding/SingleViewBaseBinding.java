/*
 * Abstract binding base that stores one View, given to the constructor, as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.RenamedViewDataBinding;

public abstract class SingleViewBaseBinding extends RenamedViewDataBinding {

    public final View rootView;

    public SingleViewBaseBinding(Object _bindingComponent, View _root, View rootView) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }
}
