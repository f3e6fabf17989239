/*
 * A FrameLayout that, after normal measuring, measures itself again so its size matches a chosen
 * width-to-height ratio. The resize mode comes from XML or from setResizeMode, and each setter
 * requests a new layout only when its value changes. LayoutUpdater's flag ensures at most one
 * runnable is queued at a time, and run only clears that flag.
 */
package com.obritec.exoplayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.util.PlayerSupport;

public final class AspectRatioFrameLayout extends FrameLayout {

    public interface AspectRatioListener {
        void onAspectRatioChanged();
    }

    public final class LayoutUpdater implements Runnable {
        /**
         * This is true from post until run, which lets onMeasure skip posting again.
         */
        public boolean posted;

        @Override
        public void run() {
            this.posted = false;
        }
    }

    public float aspectRatio;
    public int resizeMode = 0;
    public final LayoutUpdater updater;

    public AspectRatioFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        if (attributeSet != null) {
            TypedArray array = context
                    .getTheme()
                    .obtainStyledAttributes(attributeSet, PlayerSupport.resizeModeAttrs, 0, 0);
            try {
                // Reads index 0 of the resize mode attribute set, defaulting to mode 0 when it is
                // absent.
                resizeMode = array.getInt(0, 0);
            } finally {
                array.recycle();
            }
        }
        this.updater = new LayoutUpdater();
    }

    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setAspectRatioListener(AspectRatioListener listener) {
    }

    public void setAspectRatio(float widthHeightRatio) {
        if (this.aspectRatio != widthHeightRatio) {
            this.aspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ratio of zero or less, including the initial value, keeps the plain measured size.
        if (aspectRatio <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float viewAspectRatio = (float) width / height;
        // A positive value means the content is wider than the view. Example: a 1000x1000 view
        // with aspectRatio 1.5 gives 1.5/1 - 1 = 0.5.
        float aspectDeformation = aspectRatio / viewAspectRatio - 1;
        // Differences within 1% are left alone to avoid resizing for rounding noise.
        if (Math.abs(aspectDeformation) <= 0.01F) {
            if (!updater.posted) {
                updater.posted = true;
                post(updater);
            }
            return;
        }
        switch (resizeMode) {
            // Mode 0 shrinks one side so the content fits inside. In the example, the height
            // becomes (int) 666.67 = 666.
            case 0:
                if (aspectDeformation > 0) {
                    height = (int) (width / aspectRatio);
                } else {
                    width = (int) (height * aspectRatio);
                }
                break;
            // Mode 1 keeps the width and derives the height. Mode 2 keeps the height and derives
            // the width.
            case 1:
                height = (int) (width / aspectRatio);
                break;
            case 2:
                width = (int) (height * aspectRatio);
                break;
            // Mode 4 grows the other side instead, so the view may exceed the space it was given.
            // In the example, the width becomes 1500.
            case 4:
                if (aspectDeformation > 0) {
                    width = (int) (height * aspectRatio);
                } else {
                    height = (int) (width / aspectRatio);
                }
                break;
            default:
                // Any other mode keeps the measured size.
                break;
        }

        if (!updater.posted) {
            updater.posted = true;
            post(updater);
        }

        // Measuring again with EXACTLY specs makes the children lay out at the adjusted size.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
