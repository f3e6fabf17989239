package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding2 extends ViewDataBinding {
    public final ImageView imageView;

    /**
     * Keeps the one image view passed in; the field never changes afterwards.
     */
    public ImageBaseBinding2(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
