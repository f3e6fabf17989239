/*
 * Abstract binding base holding one TvButton, which the constructor stores after passing
 * component, root and 0 to the parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.RenamedViewDataBinding;

import com.obritec.android.tv.customviews.TvButton;

public abstract class ButtonBaseBinding extends RenamedViewDataBinding {
  public final TvButton button;

  public ButtonBaseBinding(Object bindingComponent, View root,
      TvButton button) {
    super(bindingComponent, root, 0);
    this.button = button;
  }
}
