/*
 * Concrete binding for the selection layout: h returns a five-slot view array keyed by
 * sViewsWithIds, and the private constructor casts three slots into the base fields, clears the
 * root layout's tag, stores itself on the root view and calls f to mark itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.tv.R;

public final class SelectionBinding extends SelectionBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonBack, 1);
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.textTitle, 3);
    sViewsWithIds.put(R.id.recyclerSelection, 4);
  }

  public SelectionBinding(View root, androidx.databinding.c bindingComponent) {
    // 5 is the four mapped IDs plus slot 0 for the root layout.
    this(bindingComponent, root, h(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout by the public constructor.
  private SelectionBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
    // The back button is slot 1, the list slot 4 and the title slot 3, matching the base parameter
    // order rather than the table order.
    super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[4],
        (TextView) bindings[3]);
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
