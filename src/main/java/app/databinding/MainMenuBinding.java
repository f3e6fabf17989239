/*
 * Concrete binding for the main menu layout, built from the six-slot view array returned by h with
 * sViewsWithIds, where slot 0 is the root layout and slots 1 to 5 are the five buttons. The
 * private constructor passes the buttons on, clears the root layout's tag, stores itself on the
 * root view and calls f to mark itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obritec.android.tv.R;
import com.obritec.android.tv.customviews.TvButton;

public final class MainMenuBinding extends MainMenuBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Begins at -1, so d reports dirty from the start; f sets it to 1 and a resets it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonContinue, 1);
    sViewsWithIds.put(R.id.buttonHistory, 2);
    sViewsWithIds.put(R.id.buttonMyProfile, 3);
    sViewsWithIds.put(R.id.buttonSettings, 4);
    sViewsWithIds.put(R.id.buttonClose, 5);
  }

  public MainMenuBinding(View root, androidx.databinding.c bindingComponent) {
    this(bindingComponent, root, h(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout by the public constructor.
  private MainMenuBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
    // The close button from slot 5 goes first, followed by slots 1 to 4 in table order.
    super(bindingComponent, root, (TvButton) bindings[5], (TvButton) bindings[1],
        (TvButton) bindings[2], (TvButton) bindings[3], (TvButton) bindings[4]);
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
