package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;


import com.obritec.android.tv.R;

public final class ShimmerBinding extends PreviewBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerLayout, 1);
    sViewsWithIds.put(R.id.imagePreview, 2);
  }

  public ShimmerBinding(View root, androidx.databinding.c bindingComponent) {
    // 3 covers the root, shimmerLayout (1) and imagePreview (2).
    this(bindingComponent, root, h(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout by the public constructor.
  private ShimmerBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
    // Only imagePreview (slot 2) reaches the base class, and it must be an ImageView.
    super(bindingComponent, root, (ImageView) bindings[2]);
    // The root must be a FrameLayout. shimmerLayout is slot 1, not the root.
    FrameLayout view = (FrameLayout) bindings[0];
    view.setTag(null);
    root.setTag(R.id.dataBinding, this);
    f();
  }

  // Clears the dirty flags.
  @Override
  public final void a() {
    // Locked on this, so the cleared value is seen by d() on other threads.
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
