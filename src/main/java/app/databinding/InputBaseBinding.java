/*
 * Holds an icon image, a title text and an edit field as final fields, set once by subclass
 * constructors that pick them from their view arrays.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.RenamedViewDataBinding;

public abstract class InputBaseBinding extends RenamedViewDataBinding {
    public final EditText editView;
    public final ImageView iconView;
    public final TextView titleView;

    public InputBaseBinding(Object _bindingComponent, View _root, ImageView iconView, TextView titleView, EditText editView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.editView = editView;
    }
}
