/*
 * Abstract binding base holding one preview ImageView, stored once the component, root and 0 have
 * gone to the parent constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.RenamedViewDataBinding;

public abstract class PreviewBaseBinding extends RenamedViewDataBinding {
  public static final int rootIndex = 0;

  public final ImageView previewImage;

  public PreviewBaseBinding(Object bindingComponent, View root,
      ImageView previewImage) {
    super(bindingComponent, root, 0);
    this.previewImage = previewImage;
  }
}
