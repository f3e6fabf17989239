/*
 * Builds a paint that draws a dimming overlay. Its alpha is interpolated between an active level
 * and a dimmed level, which come from theme attributes or from resource defaults. The constructor
 * clamps both levels to 0..1 and sets the paint to the active level. Later calls to applyAlpha
 * move the paint along the range between the two levels.
 */
package app.ui.dim;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;

import com.obritec.android.tv.R;

public final class DimmingPaint {

  public final Paint paint;
  public final float activeLevel;
  public final float dimmedLevel;

  public DimmingPaint(float activeLevel, float dimmedLevel, int color) {
    // Clamps each level to 0..1, so 1.4 becomes 1 and -0.2 becomes 0, which keeps the computed
    // alpha within 0..255.
    if (activeLevel > 1) {
      activeLevel = 1f;
    }
    if (activeLevel < 0) {
      activeLevel = 0f;
    }
    if (dimmedLevel > 1) {
      dimmedLevel = 1f;
    }
    if (dimmedLevel < 0) {
      dimmedLevel = 0f;
    }
    paint = new Paint();
    // Drops the mask colour's own alpha, so only applyAlpha decides how opaque the overlay is.
    paint.setColor(Color.rgb(Color.red(color), Color.green(color), Color.blue(color)));
    this.activeLevel = activeLevel;
    this.dimmedLevel = dimmedLevel;

    // An alpha of 1 gives exactly the active level.
    applyAlpha(1f);
  }

  public static DimmingPaint fromContext(Context context) {
    final int defaultValueMask =
        (context.getResources().getColor(R.color.lb_view_dim_mask_color));
    final float defaultValueActiveLevel =
        (context.getResources().getFraction(R.fraction.lb_view_active_level, 1, 0));
    final float defaultValueDimmedLevel =
        (context.getResources().getFraction(R.fraction.lb_view_dimmed_level, 1, 1));

    // Theme values override the resource defaults.
    TypedArray a = context.obtainStyledAttributes(R.styleable.LeanbackTheme);
    final int mask = a.getColor(
        R.styleable.LeanbackTheme_overlayDimMaskColor, defaultValueMask);
    final float activeLevel = a.getFraction(R.styleable.LeanbackTheme_overlayDimActiveLevel,
        1, 1, defaultValueActiveLevel);
    final float unActiveLevel = a.getFraction(R.styleable.LeanbackTheme_overlayDimDimmedLevel,
        1, 1, defaultValueDimmedLevel);
    a.recycle();

    return new DimmingPaint(activeLevel, unActiveLevel, mask);
  }

  public final void applyAlpha(float alpha) {
    // Interpolates linearly, with 1 giving the active level and 0 the dimmed level; with active 0,
    // dimmed 0.5 and alpha 0.5 the level is 0.25 and the paint alpha is 63.
    float level = (activeLevel - dimmedLevel) * alpha + dimmedLevel;
    paint.setAlpha((int) (level * 255f));
  }
}
