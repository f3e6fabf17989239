/*
 * Adds no fields of its own; subclasses pass only the binding component and root, and the base
 * receives 0 as its third argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.RenamedViewDataBinding;

public abstract class ViewBaseBinding extends RenamedViewDataBinding {
    public ViewBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
