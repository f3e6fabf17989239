/*
 * Concrete binding for the password change layout. The public constructor gets a six-slot view
 * array from h using sViewsWithIds, and the private one casts slots 2 to 5 into the base fields,
 * tags the root view with itself and calls f. The dirty state lives in mDirtyFlags and is read and
 * written only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obritec.android.tv.R;
import com.obritec.android.tv.customviews.TvButton;

public final class ChangePasswordBinding extends ChangePasswordBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textTitleChangePassword, 1);
    sViewsWithIds.put(R.id.editCurrentPassword, 2);
    sViewsWithIds.put(R.id.editNewPassword, 3);
    sViewsWithIds.put(R.id.editRetypePassword, 4);
    sViewsWithIds.put(R.id.buttonSave, 5);
  }

  public ChangePasswordBinding(View root,
      androidx.databinding.c bindingComponent) {
    this(bindingComponent, root, h(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout by the public constructor.
  private ChangePasswordBinding(androidx.databinding.c bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: the save button comes from slot 5, then the
    // current, new and retype inputs from slots 2, 3 and 4.
    super(bindingComponent, root, (TvButton) bindings[5], (EditText) bindings[2],
        (EditText) bindings[3], (EditText) bindings[4]);
    ConstraintLayout view = (ConstraintLayout) bindings[0];
    view.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last so the binding is flagged dirty only after every view field has been set.
    f();
  }

  // Clears the dirty flags.
  @Override
  public final void a() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // Tells whether any flag is still dirty.
  @Override
  public final boolean d() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  // Marks the binding dirty and notifies the base binding.
  @Override
  public final void f() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    i();
  }
}
