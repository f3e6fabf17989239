package preview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

/** Stands in for the preview seek bar library's end-of-morph listener: once the dot has grown, the preview frame shows in its place. */
public final class MorphEndListener extends AnimatorListenerAdapter {
    private final View previewView;
    private final View morphView;
    private final FrameLayout frame;
    private final MorphPreviewTransition transition;

    public MorphEndListener(View previewView, View morphView, FrameLayout frame, MorphPreviewTransition transition) {
        this.previewView = previewView;
        this.morphView = morphView;
        this.frame = frame;
        this.transition = transition;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        transition.expanding = false;
        frame.setVisibility(View.VISIBLE);
        previewView.setVisibility(View.VISIBLE);
        morphView.setVisibility(View.INVISIBLE);
    }
}
