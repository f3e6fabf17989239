package com.obritec.android.tv.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obritec.android.tv.R;

@SuppressLint("AppCompatCustomView")
public final class TvButton extends TextView {
    public TvButton(Context context, AttributeSet attr) {
        super(context, attr, 0);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attr, R.styleable.TvButton, 0, 0);
        // Falls back to dp_16 when the attribute is absent.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(R.dimen.dp_16));
        Drawable drawable = typedArray.getDrawable(3);
        // These values match android.view.Gravity START, TOP, BOTTOM and END. Any other value
        // shows no drawable.
        int gravity = typedArray.getInt(0, 8388611);
        boolean focusOnStart = typedArray.getBoolean(2, false);
        typedArray.recycle();
        if (drawable != null) {
            // setCompoundDrawables uses the bounds already on the drawable, so they are set here
            // as a square.
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
        }
        switch (gravity) {
            case 48:
                setCompoundDrawables(null, drawable, null, null);
                break;
            case 80:
                setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                if (gravity == 8388611) {
                    setCompoundDrawables(drawable, null, null, null);
                    break;
                } else if (gravity == 8388613) {
                    setCompoundDrawables(null, null, drawable, null);
                    break;
                }
                break;
        }
        // Focus is requested during construction, before the view is attached.
        if (focusOnStart) {
            requestFocus();
        }
    }

}
