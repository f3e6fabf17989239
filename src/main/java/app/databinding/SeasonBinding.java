package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obritec.android.tv.R;

public final class SeasonBinding extends SeasonBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageSeason, 1);
    sViewsWithIds.put(R.id.textSeason, 2);
    sViewsWithIds.put(R.id.textNumberEpisode, 3);
  }

  public SeasonBinding(View root, androidx.databinding.c bindingComponent) {
    // 4 covers slots 0 to 3: the root, imageSeason, textSeason and textNumberEpisode.
    this(bindingComponent, root, h(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout by the public constructor.
  private SeasonBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
    // The root goes in as rootLayout, so slot 0 must be a ConstraintLayout. Slots 3 and 2 are
    // crossed to match the base parameter order.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[2], (ConstraintLayout) bindings[0]);
    // Read back through the field, since the super call is what stored it.
    this.rootLayout.setTag(null);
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
