/*
 * Abstract binding base that holds an image, a progress bar and a text view as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.RenamedViewDataBinding;

public abstract class ImageProgressTextBinding extends RenamedViewDataBinding {

    public static final int NONE;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView textView;

    static {
        NONE = 0;
    }

    /**
     * Stores the three views exactly as passed, so a subclass must give them in image, progress,
     * text order; EpisodeItemBinding passes slots 1, 4 and 2.
     */
    public ImageProgressTextBinding(Object _bindingComponent, View _root, ImageView imageView, ProgressBar progressBar, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.textView = textView;
    }
}
