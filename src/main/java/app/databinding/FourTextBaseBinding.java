/*
 * Holds four text views of a dialog-style layout, title, message, negative and positive, as final
 * fields that subclasses fill once through the constructor, which passes 0 as the third super
 * argument.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.RenamedViewDataBinding;

public abstract class FourTextBaseBinding extends RenamedViewDataBinding {
    public final TextView messageView;
    public final TextView negativeView;
    public final TextView positiveView;
    public final TextView titleView;

    public FourTextBaseBinding(Object _bindingComponent, View _root, TextView titleView, TextView messageView, TextView negativeView, TextView positiveView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.messageView = messageView;
        this.negativeView = negativeView;
        this.positiveView = positiveView;
    }
}
