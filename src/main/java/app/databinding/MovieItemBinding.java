package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;


import com.obritec.android.tv.R;

public final class MovieItemBinding extends BaseFrameBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageMovie, 1);
  }

  public MovieItemBinding(View root, androidx.databinding.c bindingComponent) {
    // 2 gives slot 0 to the root FrameLayout and slot 1 to imageMovie.
    this(bindingComponent, root, h(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout by the public constructor.
  private MovieItemBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The root must be a FrameLayout here, unlike the ConstraintLayout roots of most bindings, or
    // the cast throws.
    FrameLayout view = (FrameLayout) bindings[0];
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
    // Locked on this, so a value written on one thread is seen by d() and a() on another.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    i();
  }
}
