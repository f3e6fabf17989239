/*
 * Keeps an icon image view and a label text view as final fields, assigned once in the constructor
 * by subclasses that find them in their layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.RenamedViewDataBinding;

public abstract class IconLabelBinding extends RenamedViewDataBinding {
    public final ImageView iconView;
    public final TextView labelView;

    public IconLabelBinding(Object _bindingComponent, View _root, ImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
