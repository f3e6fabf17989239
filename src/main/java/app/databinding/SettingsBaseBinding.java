/*
 * Abstract binding base for the settings screen, holding the back button and the contact, exit and
 * version labels as final fields, each assigned from its parameter after component, root and 0 go
 * to the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.RenamedViewDataBinding;

public abstract class SettingsBaseBinding extends RenamedViewDataBinding {
  public final ImageView backButton;

  public final TextView contactText;

  public final TextView exitText;

  public final TextView versionText;

  public SettingsBaseBinding(Object bindingComponent, View root,
      ImageView backButton, TextView contactText, TextView exitText, TextView versionText) {
    super(bindingComponent, root, 0);
    this.backButton = backButton;
    this.contactText = contactText;
    this.exitText = exitText;
    this.versionText = versionText;
  }
}
