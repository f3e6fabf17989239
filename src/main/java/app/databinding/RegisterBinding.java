/*
 * Concrete binding for the registration form. The public constructor asks h for a twelve-slot view
 * array keyed by sViewsWithIds; the private one casts seven of those slots into the base fields,
 * clears the root layout's tag, stores itself on the root view and calls f, leaving mDirtyFlags at
 * 1 until a clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obritec.android.tv.R;

public final class RegisterBinding extends RegisterBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonBack, 1);
    sViewsWithIds.put(R.id.textTitleRegister, 2);
    sViewsWithIds.put(R.id.textMessageRegister, 3);
    sViewsWithIds.put(R.id.editDisplayName, 4);
    sViewsWithIds.put(R.id.editEmail, 5);
    sViewsWithIds.put(R.id.editPassword, 6);
    sViewsWithIds.put(R.id.editConfirmPassword, 7);
    sViewsWithIds.put(R.id.buttonRegister, 8);
    sViewsWithIds.put(R.id.textMessageConfirmPolicy, 9);
    sViewsWithIds.put(R.id.guideLine, 10);
    sViewsWithIds.put(R.id.progressBar, 11);
  }

  public RegisterBinding(View root, androidx.databinding.c bindingComponent) {
    // 12 covers the 11 mapped IDs plus slot 0 for the root layout.
    this(bindingComponent, root, h(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout by the public constructor.
  private RegisterBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
    // Order follows the base parameters, not the slots: back button 1, register button 8 (cast to
    // TextView), confirm password 7, then display name 4, email 5, password 6, and the progress
    // bar 11.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[8],
        (EditText) bindings[7], (EditText) bindings[4], (EditText) bindings[5],
        (EditText) bindings[6], (ProgressBar) bindings[11]);
    ConstraintLayout view = (ConstraintLayout) bindings[0];
    view.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
