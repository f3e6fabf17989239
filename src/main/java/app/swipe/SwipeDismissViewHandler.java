package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import i0.c0_2;
import i0.s_2;

import j0.g_2;

import java.util.WeakHashMap;

/**
 * Dismiss action that applies only when dismissBehavior.s(view) holds. It returns false otherwise.
 */
public final class SwipeDismissViewHandler implements g_2 {
    public final SwipeDismissBehavior dismissBehavior;

    public SwipeDismissViewHandler(SwipeDismissBehavior dismissBehavior) {
        this.dismissBehavior = dismissBehavior;
    }

    @Override
    public final boolean a(View view) {
        if (this.dismissBehavior.s(view)) {
            WeakHashMap<View, c0_2> weakHashMap = s_2.a;
            boolean isRtl = s_2.d_2.d(view) == 1;
            int direction = this.dismissBehavior.c_3;
            // Direction 0 slides left only under RTL, and direction 1 only under LTR. Otherwise
            // the view slides right. Example: width 300, LTR, direction 1 gives offset -300.
            boolean toLeft = direction == 0 && isRtl || direction == 1 && !isRtl;
            // Slide the view out by its width towards the dismiss side and hide it.
            int width = view.getWidth();
            int offset = toLeft ? - width : width;
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0f);
            this.dismissBehavior.getClass();
            return true;
        }
        return false;
    }
}
