/*
 * Places a preview thumb frame above a slider and drives its morph transition. moveThumb maps a
 * slider position to an x coordinate kept within the thumb's parent and snaps any running morph to
 * its end position. On the first animated move while pending, it shows the preview once and
 * notifies the finish listeners. Every enabled call ends by notifying the update listeners. The
 * code casts the slider to SliderView and View, and the animator to MorphPreviewTransition.
 */
package app.slider;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;

import preview.MorphEndListener;
import preview.MorphPreviewTransition;
import preview.PreviewTransition;

public final class SliderThumbController {
	public FrameLayout thumbView;
	public SliderCallbacks slider;
	/**
	 * OnSlideListener instances, each told onUpdate after every enabled move.
	 */
	public ArrayList updateListeners;
	/**
	 * OnFinishListener instances, called once when the preview is first shown.
	 */
	public ArrayList finishListeners;
	/**
	 * While false, moveThumb does nothing; thumbView must be set before this becomes true.
	 */
	public boolean enabled;
	/**
	 * Set on the first animated move while pending. Once set, later calls skip the show step.
	 */
	public boolean animating;
	public boolean pending;
	/**
	 * Chooses the morph animation when true, or showing the frame directly when false.
	 */
	public boolean animated;
	public boolean ready;
	/**
	 * Set after the first show, so finish listeners fire only once.
	 */
	public boolean finished;
	public PreviewTransition animator;

	public SliderThumbController(SliderCallbacks slider) {
		this.updateListeners = new ArrayList();
		this.finishListeners = new ArrayList();
		this.slider = slider;
		this.animated = true;
		this.ready = true;
		this.animator = new MorphPreviewTransition();
	}

	public final void moveThumb(int position, boolean animate) {
		int x;
		if (this.enabled) {
			int max = ((SliderView) this.slider).getMax();
			expr:
			{
				// With max 0 there is no range to map, so the thumb is placed at x 0 and no
				// division by zero happens.
				if (max == 0) {
					x = 0;
				} else {
					View parent = (ViewGroup) this.thumbView.getParent();
					ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.thumbView.getLayoutParams();
					x = this.thumbView.getLeft();
					// Right limit: the parent's width minus its right padding and the thumb's
					// right margin.
					int parentEnd = parent.getWidth() - parent.getPaddingRight() - layoutParams.rightMargin;
					float thumbOffset = ((SliderView) this.slider).getThumbOffset();
					float sliderLeft = ((View) this.slider).getLeft();
					float sliderRight = ((View) this.slider).getRight();
					float minX = sliderLeft + thumbOffset;
					// The position is mapped onto the track between the thumb offsets and then
					// centred. Example: slider left 100, right 500, offset 20 gives minX 120 and a
					// track of 360. Position 50 of 100 then gives 300, minus half of an 80 px
					// thumb, so thumbX is 260.
					float thumbX = (sliderRight - thumbOffset - minX) * ((float) position / max) + minX - this.thumbView.getWidth() / 2.0F;
					float thumbEnd = this.thumbView.getWidth() + thumbX;
					float currentX = x;
					if (thumbX >= currentX && thumbEnd <= parentEnd) {
						x = (int) thumbX;
						break expr;
					}
					// A thumb past the right limit is aligned to it; for example, parentEnd 320
					// with an 80 px thumb gives x 240. A thumb left of the layout left keeps
					// getLeft().
					if (!(thumbX < currentX)) {
						x = parentEnd - this.thumbView.getWidth();
					}
				}
			}
			this.thumbView.setX((float) x);
			if (this.animated) {
				PreviewTransition transition = this.animator;
				FrameLayout frame = this.thumbView;
				SliderCallbacks slider = this.slider;
				MorphPreviewTransition transitionController = (MorphPreviewTransition) transition;
				// While a morph is expanding or collapsing, its position animation is stopped and
				// the morph view jumps to its end x. That is the expanded x while expanding, or
				// the slider's thumb x while collapsing.
				if (transitionController.collapsing || transitionController.expanding) {
					View view = MorphPreviewTransition.getMorphView(frame, slider);
					float targetX = transitionController.expanding ? MorphPreviewTransition.getExpandedX(frame, slider) : MorphPreviewTransition.toViewX(slider, MorphPreviewTransition.getThumbPosition(slider));
					ValueAnimator valueAnimator = transitionController.positionAnimator;
					if (valueAnimator != null) {
						valueAnimator.removeAllUpdateListeners();
						transitionController.positionAnimator.cancel();
					}
					view.setX(targetX);
				}
			}
			// The show step runs only when not already animating, when animation is requested and
			// when pending is set.
			if (this.animating || !animate || !this.pending) {
			} else {
				this.animating = true;
				if (this.finished || !this.enabled || !this.pending) {
				} else {
					if (this.animated) {
						PreviewTransition transition = this.animator;
						FrameLayout frame = this.thumbView;
						SliderCallbacks slider = this.slider;
						MorphPreviewTransition transitionController = (MorphPreviewTransition) transition;
						SliderView sliderView = (SliderView) slider;
						// No morph runs when the slider's max is 0 or the preview is already
						// shown.
						if (sliderView.getMax() == 0 || transitionController.shown) {
						} else {
							transitionController.hidden = false;
							transitionController.shown = true;
							View startView = MorphPreviewTransition.getPreviewView(frame);
							View endView = MorphPreviewTransition.getMorphView(frame, sliderView);
							transitionController.resetViews(frame, startView, endView);
							// A running or queued collapse is reversed instead of starting a fresh
							// expand.
							if (transitionController.collapsing || transitionController.collapseQueued) {
								transitionController.collapsing = false;
								transitionController.collapseQueued = false;
								transitionController.reverseCollapse(frame, startView, endView);
							} else {
								// A fresh expand starts the morph view at scale 0 on the slider's
								// thumb, then grows it towards the frame.
								MorphPreviewTransition.prepareMorphView(sliderView, endView, startView);
								endView.setY(sliderView.getY() + sliderView.getThumbOffset());
								endView.setX(MorphPreviewTransition.toViewX(sliderView, MorphPreviewTransition.getThumbPosition(sliderView)));
								endView.setScaleX(0.0F);
								endView.setScaleY(0.0F);
								endView.setAlpha(1.0F);
								transitionController.expanding = true;
								// Final scale makes the morph view as tall as the frame; for
								// example, a frame of 120 over a layout height of 40 gives 3.
								float scale = (float) frame.getHeight() / endView.getLayoutParams().height;
								// The preview and frame are made INVISIBLE (4) while the morph
								// view is VISIBLE (0) for the 100 ms animation.
								startView.setVisibility(4);
								frame.setVisibility(4);
								endView.setVisibility(0);
								transitionController.animateX(endView, MorphPreviewTransition.getExpandedX(frame, sliderView), 100L);
								ViewPropertyAnimator viewAnimator = endView.animate();
								float frameY = frame.getY();
								// Target y centres the morph view on the frame's vertical middle.
								// MorphEndListener receives both views, the frame and the
								// controller for the end of the animation.
								viewAnimator.y((int) (frame.getHeight() / 2.0F + frameY) - endView.getHeight() / 2.0F).scaleY(scale).scaleX(scale).setDuration(100L).setInterpolator(new AccelerateInterpolator()).setListener(new MorphEndListener(startView, endView, frame, transitionController)).start();
							}
						}
					} else {
						PreviewTransition transition = this.animator;
						FrameLayout frame = this.thumbView;
						SliderCallbacks slider = this.slider;
						MorphPreviewTransition transitionController = (MorphPreviewTransition) transition;
						View startView = MorphPreviewTransition.getPreviewView(frame);
						View endView = MorphPreviewTransition.getMorphView(frame, slider);
						// Without animation, the preview and morph views are hidden, the views are
						// reset, and the frame is shown at once.
						startView.setVisibility(4);
						endView.setVisibility(4);
						transitionController.resetViews(frame, startView, endView);
						this.thumbView.setVisibility(0);
					}
					this.finished = true;
					for (SliderCallbacks.OnFinishListener listener : (ArrayList<SliderCallbacks.OnFinishListener>) this.finishListeners) {
						listener.onFinished();
					}
				}
			}
			// Update listeners are notified on every enabled move, whether or not the show step
			// ran.
			for (SliderCallbacks.OnSlideListener listener : (ArrayList<SliderCallbacks.OnSlideListener>) this.updateListeners) {
				listener.onUpdate();
			}
		}
	}
}
