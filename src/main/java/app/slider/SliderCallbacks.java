/*
 * Groups listener interfaces for the start, cancel and update of a slide, plus a finish signal.
 */
package app.slider;

public interface SliderCallbacks {
	interface OnFinishListener {
		void onFinished();
	}
	interface OnSlideListener {
		void onStart();
		void onCancel();
		void onUpdate();
	}
}
