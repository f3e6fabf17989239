/*
 * Keeps one final image view, assigned once by a subclass constructor, on top of a base binding
 * set up with a third argument of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.RenamedViewDataBinding;

public abstract class SimpleImageBinding extends RenamedViewDataBinding {
    public final ImageView imageView;

    public SimpleImageBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
