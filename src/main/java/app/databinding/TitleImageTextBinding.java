/*
 * Holds a title text, an icon image, a message text and a text view named buttonView as final
 * fields, set once by subclass constructors in title, icon, message, button order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.RenamedViewDataBinding;

public abstract class TitleImageTextBinding extends RenamedViewDataBinding {
    public final TextView buttonView;
    public final ImageView iconView;
    public final TextView messageView;
    public final TextView titleView;

    public TitleImageTextBinding(Object _bindingComponent, View _root, TextView titleView, ImageView iconView, TextView messageView, TextView buttonView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.messageView = messageView;
        this.buttonView = buttonView;
    }
}
