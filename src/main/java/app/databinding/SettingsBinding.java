/*
 * Concrete binding for the settings layout. The public constructor obtains an eight-slot view
 * array from h with sViewsWithIds, and the private one casts four of its slots into the base
 * fields, clears the root layout's tag, tags the root view with itself and calls f, so mDirtyFlags
 * holds 1 until a resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obritec.android.tv.R;

public final class SettingsBinding extends SettingsBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, which d already counts as dirty.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideLine, 1);
    sViewsWithIds.put(R.id.textUserMenu, 2);
    sViewsWithIds.put(R.id.textContact, 3);
    sViewsWithIds.put(R.id.textExitOnStream, 4);
    sViewsWithIds.put(R.id.buttonBack, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.textVersion, 7);
  }

  public SettingsBinding(View root, androidx.databinding.c bindingComponent) {
    this(bindingComponent, root, h(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout by the public constructor.
  private SettingsBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
    // Back button from slot 5, contact text from 3, exit text from 4 and version text from 7, in
    // base parameter order.
    super(bindingComponent, root, (ImageView) bindings[5], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[7]);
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
