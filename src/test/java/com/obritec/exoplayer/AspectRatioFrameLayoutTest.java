/*
 * Measures AspectRatioFrameLayout under an exact 1000 by 1000 spec and checks how the aspect ratio
 * and the resize mode reshape it.
 */
package com.obritec.exoplayer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.obritec.android.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AspectRatioFrameLayoutTest {

    /**
     * Both dimensions use the same exact 1000, so any other size in the result comes from the
     * layout itself.
     */
    private static void assertMeasured(AspectRatioFrameLayout layout, int width, int height) {
        int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        layout.measure(spec, spec);
        assertEquals(width, layout.getMeasuredWidth());
        assertEquals(height, layout.getMeasuredHeight());
    }

    @Test
    public void reshapesTheMeasuredSizeToTheRatioByResizeMode() {
        AspectRatioFrameLayout layout = new AspectRatioFrameLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.resize_mode, "fixed_height").build());
        // The resize_mode attribute given as fixed_height reads back as mode 2.
        assertEquals(2, layout.getResizeMode());
        // With no ratio set yet, the measure stays at 1000 by 1000.
        assertMeasured(layout, 1000, 1000);

        layout.setAspectRatio(2f);
        // Mode 2 with ratio 2 keeps the height at 1000 and doubles the width to 2000.
        assertMeasured(layout, 2000, 1000);
        layout.setResizeMode(0);
        // Mode 0 keeps the width and halves the height: 1000 / 2 = 500.
        assertMeasured(layout, 1000, 500);
        layout.setResizeMode(4);
        assertMeasured(layout, 2000, 1000);
        layout.setAspectRatio(1.005f);
        // A ratio of 1.005 against the square measure leaves it unchanged, so a difference this
        // small is not corrected.
        assertMeasured(layout, 1000, 1000);
    }
}
