/*
 * Accessibility command that dismisses a view by sliding it sideways by its full width and making
 * it transparent.
 */
package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import com.google.android.material.behavior.SwipeDirections;

import java.util.WeakHashMap;

/**
 * Dismiss action that applies only when dismissBehavior.canSwipeDismissView(view) holds. It returns false otherwise.
 */
public final class SwipeDismissViewHandler implements AccessibilityViewCommand {
    public final SwipeDismissBehavior dismissBehavior;

    public SwipeDismissViewHandler(SwipeDismissBehavior dismissBehavior) {
        this.dismissBehavior = dismissBehavior;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        if (this.dismissBehavior.canSwipeDismissView(view)) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int direction = SwipeDirections.of(this.dismissBehavior);
            // toLeft is true for direction 0 under a right-to-left layout or direction 1 under a
            // left-to-right layout. Every other direction value, and the opposite pairings, slide
            // right.
            boolean toLeft = direction == 0 && isRtl || direction == 1 && !isRtl;
            // Slide the view out by its width towards the dismiss side and hide it.
            int width = view.getWidth();
            // A 300-pixel-wide view moving left gets an offset of -300, and one moving right gets
            // +300. Only the horizontal position changes.
            int offset = toLeft ? - width : width;
            view.offsetLeftAndRight(offset);
            // Alpha 0 keeps the view laid out but invisible.
            view.setAlpha(0.0f);
            this.dismissBehavior.getClass();
            return true;
        }
        return false;
    }
}
