/*
 * Abstract binding base for a selection screen, keeping the back button, the RecyclerView list and
 * the title as final fields, each assigned from its own parameter after component, root and 0 go
 * to the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.RenamedViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionBaseBinding extends RenamedViewDataBinding {
  public final ImageView backButton;

  public final RecyclerView selectionList;

  public final TextView titleText;

  public SelectionBaseBinding(Object bindingComponent, View root,
      ImageView backButton, RecyclerView selectionList, TextView titleText) {
    super(bindingComponent, root, 0);
    this.backButton = backButton;
    this.selectionList = selectionList;
    this.titleText = titleText;
  }
}
