/*
 * Abstract binding base that keeps one ImageView reference, set once in the constructor, which
 * subclasses such as ShimmerMovieBinding fill from their mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.RenamedViewDataBinding;

public abstract class ImageBaseBinding3 extends RenamedViewDataBinding {

    public static final int NONE;
    public final ImageView imageView;

    static {
        NONE = 0;
    }

    public ImageBaseBinding3(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
