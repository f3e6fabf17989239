/*
 * Concrete binding for the navigation bar, reading 19 slots: slot 0 is the root ConstraintLayout
 * and slots 1 to 18 come as layout, image and text triples for search, home, movies, TV series, my
 * list and the board/settings entry. The private constructor regroups these views by type for the
 * base, clears the root layout's tag through the inherited rootLayout field, stores itself on the
 * root view and calls f to mark itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obritec.android.tv.R;

public final class NavigationBinding extends NavigationBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutSearch, 1);
    sViewsWithIds.put(R.id.imageSearch, 2);
    sViewsWithIds.put(R.id.textSearch, 3);
    sViewsWithIds.put(R.id.layoutHome, 4);
    sViewsWithIds.put(R.id.imageHome, 5);
    sViewsWithIds.put(R.id.textHome, 6);
    sViewsWithIds.put(R.id.layoutMovies, 7);
    sViewsWithIds.put(R.id.imageMovie, 8);
    sViewsWithIds.put(R.id.textMovies, 9);
    sViewsWithIds.put(R.id.layoutTvSeries, 10);
    sViewsWithIds.put(R.id.imageTvSeries, 11);
    sViewsWithIds.put(R.id.textTvSeries, 12);
    sViewsWithIds.put(R.id.layoutMyList, 13);
    sViewsWithIds.put(R.id.imageMyList, 14);
    sViewsWithIds.put(R.id.textMyList, 15);
    sViewsWithIds.put(R.id.layoutMyBoard, 16);
    sViewsWithIds.put(R.id.imageSettings, 17);
    sViewsWithIds.put(R.id.textSettings, 18);
  }

  public NavigationBinding(View root, androidx.databinding.c bindingComponent) {
    // 19 is the 18 mapped IDs plus slot 0 for the root layout.
    this(bindingComponent, root, h(bindingComponent, root, 19, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout by the public constructor.
  private NavigationBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
    // Views are passed grouped by type rather than by slot: six images (5, 8, 14, 2, 17, 11), six
    // layouts (4, 7, 16, 13, 1, 10), six texts (6, 9, 15, 3, 18, 12), then the root from slot 0.
    super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[8],
        (ImageView) bindings[14], (ImageView) bindings[2], (ImageView) bindings[17],
        (ImageView) bindings[11], (LinearLayout) bindings[4], (LinearLayout) bindings[7],
        (LinearLayout) bindings[16], (LinearLayout) bindings[13], (LinearLayout) bindings[1],
        (LinearLayout) bindings[10], (TextView) bindings[6], (TextView) bindings[9],
        (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[18],
        (TextView) bindings[12], (ConstraintLayout) bindings[0]);
    rootLayout.setTag(null);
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
