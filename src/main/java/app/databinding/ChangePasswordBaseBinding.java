/*
 * Abstract binding base for a password change form, holding the save button and three password
 * inputs as final fields. After the parent constructor runs, each field takes its own parameter,
 * so callers must pass save, current, new, then retype.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.RenamedViewDataBinding;

import com.obritec.android.tv.customviews.TvButton;

public abstract class ChangePasswordBaseBinding extends RenamedViewDataBinding {
  public final TvButton saveButton;

  public final EditText currentPasswordInput;

  public final EditText newPasswordInput;

  public final EditText retypePasswordInput;

  public ChangePasswordBaseBinding(Object bindingComponent, View root,
      TvButton saveButton, EditText currentPasswordInput, EditText newPasswordInput,
      EditText retypePasswordInput) {
    super(bindingComponent, root, 0);
    this.saveButton = saveButton;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.retypePasswordInput = retypePasswordInput;
  }
}
