package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obritec.android.tv.R;

public final class SearchBinding extends ViewBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textSearch, 1);
    sViewsWithIds.put(R.id.keyboardView, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.layoutNoResult, 4);
    sViewsWithIds.put(R.id.recyclerSearch, 5);
  }

  public SearchBinding(View root, androidx.databinding.c bindingComponent) {
    // 6 covers slots 0 to 5: the root layout at 0 and recyclerSearch at 5.
    this(bindingComponent, root, h(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout by the public constructor.
  private SearchBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ConstraintLayout view = (ConstraintLayout) bindings[0];
    // Clears the view's plain tag. The binding itself goes under the separate R.id.dataBinding
    // key, and keyed tags do not share storage with the plain tag.
    view.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, so root already carries the binding when f() calls i().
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
