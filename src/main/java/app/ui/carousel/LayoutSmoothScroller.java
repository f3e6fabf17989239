/*
 * Smooth scroller for the carousel whose per-pixel speed is scaled by the layout config and whose
 * duration grows with distance measured against the layout's visible space.
 */
package app.ui.carousel;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.dpad.layout.DpadLayoutHelper;

public class LayoutSmoothScroller extends LinearSmoothScroller {

  public final DpadLayoutHelper layoutInfo;
  public boolean reversed;

  @Override
  public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    // Takes 25 ms per inch of pixels and multiplies it by the config factor, so a factor of 2
    // doubles the time per pixel.
    return 25f / displayMetrics.densityDpi * layoutInfo.config.smoothScrollSpeedFactor;
  }

  @Override
  public final int calculateTimeForScrolling(int dt) {
    int defaultSpeed = super.calculateTimeForScrolling(dt);

    int offset = layoutInfo.primaryHelper.getTotalSpace();
    if (offset > 0) {
      // Sets a floor of 30 ms per full layout span, so scrolling 2000 px over 1000 px of space
      // takes at least 60 ms.
      return Math.max(defaultSpeed, 30 * dt / offset);
    } else {
      return defaultSpeed;
    }
  }

  public LayoutSmoothScroller(RecyclerView recyclerView, DpadLayoutHelper layoutInfo) {
    super(recyclerView.getContext());
    this.layoutInfo = layoutInfo;
  }
}
