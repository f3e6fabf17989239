/*
 * Abstract binding base with no view fields; the constructor forwards component and root to the
 * parent with 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.RenamedViewDataBinding;

public abstract class BaseFrameBinding extends RenamedViewDataBinding {
  public static final int rootIndex = 0;

  public BaseFrameBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
