/*
 * Tests DimmingPaint, whose Paint alpha is set by applyAlpha. The level is blended from the dimmed
 * level at 0 to the active level at 1, clamped to 0..1, scaled by 255 and truncated. The colour
 * keeps its RGB values but loses its own alpha. fromContext reads both levels from the theme.
 */
package app.ui.dim;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DimmingPaintTest {

    @Test
    public void alphaBlendsFromTheActiveToTheDimmedLevel() {
        // Active 0, dimmed 0.5. At 0.5 the level is 0.5 + (0 − 0.5) × 0.5 = 0.25, and 0.25 × 255 =
        // 63.75, which is truncated to 63. At 0 the level is 0.5, giving 127.
        DimmingPaint dimmer = new DimmingPaint(0f, 0.5f, Color.argb(10, 255, 0, 0));
        assertEquals(0, dimmer.paint.getAlpha());
        // The colour's own alpha of 10 is dropped, so only its RGB is compared.
        assertEquals(Color.RED, dimmer.paint.getColor() | 0xff000000);
        dimmer.applyAlpha(0.5f);
        assertEquals(63, dimmer.paint.getAlpha());
        dimmer.applyAlpha(0f);
        assertEquals(127, dimmer.paint.getAlpha());

        // The out-of-range levels are clamped: 2 becomes 1 (alpha 255) and −1 becomes 0.
        DimmingPaint clamped = new DimmingPaint(2f, -1f, Color.BLACK);
        assertEquals(255, clamped.paint.getAlpha());
        clamped.applyAlpha(0f);
        assertEquals(0, clamped.paint.getAlpha());
    }

    @Test
    public void fromContextReadsTheLeanbackThemeLevels() {
        DimmingPaint dimmer = DimmingPaint.fromContext(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.leanback.R.style.Theme_Leanback));
        assertEquals(0f, dimmer.activeLevel, 0.001f);
        assertEquals(0.6f, dimmer.dimmedLevel, 0.001f);
        dimmer.applyAlpha(0f);
        // The dimmed level 0.6 × 255 gives 153.
        assertEquals(153, dimmer.paint.getAlpha());
    }
}
