/*
 * Holds one final image view for subclasses and offers a static helper that inflates one fixed
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.RenamedViewDataBinding;

import com.obritec.android.tv.R;

public abstract class ImageBaseBinding2 extends RenamedViewDataBinding {
    public final ImageView imageView;

    public ImageBaseBinding2(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    /**
     * Inflates R.layout.layout_button_back through DataBindingUtil, which builds that layout's
     * binding. The inferred return type makes this call cast the result to ImageBaseBinding2.
     */
    public static ImageBaseBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_button_back, root, attachToRoot);
    }
}
