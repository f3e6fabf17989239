package preview;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.slider.SliderCallbacks;
import app.slider.SliderView;

/**
 * Stands in for the preview seek bar library's morph animator: a dot at the thumb grows into the preview frame.
 * The dot is a plain view, thumb-sized, kept beside the frame in the frame's parent.
 */
public final class MorphPreviewTransition implements PreviewTransition {
    public boolean collapsing;
    public boolean expanding;
    public boolean collapseQueued;
    public boolean shown;
    public boolean hidden = true;
    public ValueAnimator positionAnimator;

    // The frame's first child shows the preview image.
    public static View getPreviewView(FrameLayout frame) {
        return frame.getChildAt(0);
    }

    public static View getMorphView(FrameLayout frame, SliderCallbacks slider) {
        ViewGroup parent = (ViewGroup) frame.getParent();
        View morphView = parent.findViewWithTag(MorphPreviewTransition.class);
        if (morphView == null) {
            int size = Math.max(1, 2 * ((SliderView) slider).getThumbOffset());
            morphView = new View(frame.getContext());
            morphView.setTag(MorphPreviewTransition.class);
            morphView.setVisibility(View.INVISIBLE);
            parent.addView(morphView, new ViewGroup.LayoutParams(size, size));
        }
        return morphView;
    }

    // The thumb centre in the slider's own coordinates.
    public static float getThumbPosition(SliderCallbacks slider) {
        SliderView sliderView = (SliderView) slider;
        int offset = sliderView.getThumbOffset();
        int max = sliderView.getMax();
        float fraction = max == 0 ? 0f : (float) sliderView.getProgress() / max;
        return (sliderView.getWidth() - 2 * offset) * fraction + offset;
    }

    // The x of a thumb-sized dot centred on the given slider position, in the parent's coordinates.
    public static float toViewX(SliderCallbacks slider, float position) {
        SliderView sliderView = (SliderView) slider;
        return sliderView.getX() + position - sliderView.getThumbOffset();
    }

    // The x of the dot once it is centred on the frame.
    public static float getExpandedX(FrameLayout frame, SliderCallbacks slider) {
        View morphView = getMorphView(frame, slider);
        return frame.getX() + (frame.getWidth() - morphView.getLayoutParams().width) / 2f;
    }

    // The dot takes the thumb's colour and is drawn over the preview.
    public static void prepareMorphView(SliderView slider, View morphView, View previewView) {
        ColorStateList color = slider.getThumbTintList();
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color != null ? color : ColorStateList.valueOf(Color.WHITE));
        morphView.setBackground(dot);
        morphView.bringToFront();
    }

    public void resetViews(FrameLayout frame, View previewView, View morphView) {
        frame.animate().cancel();
        previewView.animate().cancel();
        morphView.animate().setListener(null).cancel();
    }

    public void reverseCollapse(FrameLayout frame, View previewView, View morphView) {
        expanding = true;
        float scale = (float) frame.getHeight() / morphView.getLayoutParams().height;
        morphView.setVisibility(View.VISIBLE);
        morphView.animate()
                .x(frame.getX() + (frame.getWidth() - morphView.getLayoutParams().width) / 2f)
                .y(frame.getY() + (frame.getHeight() - morphView.getLayoutParams().height) / 2f)
                .scaleX(scale).scaleY(scale).setDuration(100L)
                .setListener(new MorphEndListener(previewView, morphView, frame, this)).start();
    }

    public void animateX(View view, float x, long duration) {
        positionAnimator = ValueAnimator.ofFloat(view.getX(), x);
        positionAnimator.setDuration(duration);
        positionAnimator.addUpdateListener(animator -> view.setX((float) animator.getAnimatedValue()));
        positionAnimator.start();
    }
}
