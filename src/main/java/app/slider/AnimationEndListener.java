/*
 * Callback with no arguments, invoked when an animation ends.
 */
package app.slider;

public interface AnimationEndListener {
	void onAnimationEnd();
}
