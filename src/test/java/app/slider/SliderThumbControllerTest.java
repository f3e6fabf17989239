/*
 * Tests SliderThumbController, which moves a thumb frame over a SliderView and reveals it.
 * laidOutController builds both views in one measured and laid-out parent, then sets the
 * controller's fields directly. moveThumb centres the frame on the slider position and pins it
 * inside the parent's right edge. Update listeners run on every move and finish listeners only
 * once. The second test lets the reveal animation run on the main looper and checks the dot's
 * final scale.
 */
package app.slider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import preview.MorphPreviewTransition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SliderThumbControllerTest {

    // A 200 px slider and a 40x30 thumb frame laid out in one parent; the dot is 20 px (twice the offset).
    private static SliderThumbController laidOutController() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        SliderView slider = new SliderView(context);
        slider.setMax(100);
        slider.setThumbOffset(10);
        FrameLayout thumb = new FrameLayout(context);
        thumb.addView(new ImageView(context));
        parent.addView(slider, new FrameLayout.LayoutParams(200, 20));
        parent.addView(thumb, new FrameLayout.LayoutParams(40, 30));
        // Without the measure and layout passes every width would be 0, and moveThumb would have
        // no geometry to centre on.
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 100);

        SliderThumbController controller = new SliderThumbController(slider);
        // Set directly so the very first moveThumb acts on this frame with the reveal still to
        // come.
        controller.thumbView = thumb;
        controller.enabled = true;
        controller.pending = true;
        return controller;
    }

    @Test
    public void centresTheThumbOverThePositionPinsItAtTheEdgeAndRevealsOnce() {
        SliderThumbController controller = laidOutController();
        FrameLayout thumb = controller.thumbView;
        // With animation off, the position and visibility change at once, with no looper time
        // needed.
        controller.animated = false;
        int[] finished = new int[1];
        int[] updates = new int[1];
        controller.finishListeners.add((SliderCallbacks.OnFinishListener) () -> finished[0]++);
        controller.updateListeners.add(new SliderCallbacks.OnSlideListener() {
            public void onStart() { }
            public void onCancel() { }
            public void onUpdate() { updates[0]++; }
        });

        // The midpoint of the 200 px slider is x 100. Taking off half of the 40 px frame gives the
        // expected 80.
        controller.moveThumb(50, true);
        assertEquals(80f, thumb.getX(), 0f);
        assertEquals(View.VISIBLE, thumb.getVisibility());
        // After the reveal the frame is shown, but its image child stays hidden.
        assertEquals(View.INVISIBLE, thumb.getChildAt(0).getVisibility());

        // Centring on the end would put the frame past the edge, so it is pinned at 200 − 40 =
        // 160.
        controller.moveThumb(100, true);
        assertEquals(160f, thumb.getX(), 0f);
        // Two moves give two updates but only one finish.
        assertEquals(1, finished[0]);
        assertEquals(2, updates[0]);
    }

    @Test
    public void revealGrowsTheDotToTheFrameHeight() {
        // The frame is 30 px high and the dot 20 px, so the dot grows by 1.5.
        SliderThumbController controller = laidOutController();
        FrameLayout thumb = controller.thumbView;
        // The slider was the parent's first child, so it is found again at index 0.
        SliderView slider = (SliderView) ((FrameLayout) thumb.getParent()).getChildAt(0);
        controller.moveThumb(50, true);
        // Animation is left as constructed here, so the reveal runs on the looper. Advancing its
        // clock 500 ms lets it finish before the scale is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        View dot = MorphPreviewTransition.getMorphView(thumb, slider);
        assertEquals(1.5f, dot.getScaleX(), 0.001f);
        assertEquals(1.5f, dot.getScaleY(), 0.001f);
        assertEquals(View.VISIBLE, thumb.getVisibility());
    }
}
