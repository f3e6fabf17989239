/*
 * Holds an avatar item's three views, an image, a text label and a plain border view, as final
 * fields that the constructor sets once for subclasses that find them in their layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.RenamedViewDataBinding;

public abstract class AvatarBaseBinding extends RenamedViewDataBinding {
    public final ImageView avatarView;
    public final View borderView;
    public final TextView selectedView;

    public AvatarBaseBinding(Object _bindingComponent, View _root, ImageView avatarView, TextView selectedView, View borderView) {
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.selectedView = selectedView;
        this.borderView = borderView;
    }
}
