/*
 * Checks that SwipeDismissViewHandler.perform dismisses a view straight away in the direction its
 * SwipeDismissBehavior allows. It returns true, fades the view to alpha 0, and shifts its left
 * edge by the view's full width.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeDismissViewHandlerTest {

    private static View dismiss(int swipeDirection) {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setSwipeDirection(swipeDirection);
        View view = new View(RuntimeEnvironment.getApplication());
        // The view is laid out 300 px wide, so a full slide moves the left edge by exactly 300.
        view.layout(0, 0, 300, 50);
        assertTrue(new SwipeDismissViewHandler(behavior).perform(view, null));
        assertEquals(0f, view.getAlpha(), 0f);
        return view;
    }

    @Test
    public void slidesTheViewOutByItsWidthTowardsTheDismissSide() {
        // End-to-start moves the view left to −300, while start-to-end moves it right to 300. With
        // any direction allowed, it takes the same rightward path.
        assertEquals(-300, dismiss(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START).getLeft());
        assertEquals(300, dismiss(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END).getLeft());
        assertEquals(300, dismiss(SwipeDismissBehavior.SWIPE_DIRECTION_ANY).getLeft());
    }
}
