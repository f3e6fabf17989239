/*
 * Abstract binding base holding one ImageView, stored after the component, root and 0 go to the
 * parent constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.RenamedViewDataBinding;

public abstract class ImageBaseBinding extends RenamedViewDataBinding {
  public final ImageView image;

  public ImageBaseBinding(Object bindingComponent, View root,
      ImageView image) {
    super(bindingComponent, root, 0);
    this.image = image;
  }
}
