/*
 * Builds a text-style button whose optional icon, icon size, icon side and initial focus come from
 * TvButton XML attributes; the constructor reads them all, recycles the attribute array, then
 * places the icon and may request focus.
 */
package com.obritec.android.tv.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.obritec.android.tv.R;

@SuppressLint("AppCompatCustomView")
public final class TvButton extends TextView {
    public TvButton(Context context, AttributeSet attr) {
        super(context, attr, 0);
        // No default style attribute or resource is given, so only the XML and the theme supply
        // values.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attr, R.styleable.TvButton, 0, 0);
        int drawableSize = typedArray.getDimensionPixelSize(R.styleable.TvButton_tvb_drawableSize, context.getResources().getDimensionPixelSize(R.dimen.dp_16));
        Drawable drawable = typedArray.getDrawable(R.styleable.TvButton_tvb_icon);
        // A gravity other than START, TOP, BOTTOM or END shows no drawable.
        int gravity = typedArray.getInt(R.styleable.TvButton_tvb_drawableGravity, Gravity.START);
        boolean focusOnStart = typedArray.getBoolean(R.styleable.TvButton_tvb_focusOnStart, false);
        typedArray.recycle();
        if (drawable != null) {
            // setCompoundDrawables draws with the bounds already set, so the icon is a square of
            // drawableSize pixels, 16dp by default.
            drawable.setBounds(0, 0, drawableSize, drawableSize);
        }
        switch (gravity) {
            case Gravity.TOP:
                setCompoundDrawables(null, drawable, null, null);
                break;
            case Gravity.BOTTOM:
                setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                // START goes in the left slot and END in the right slot, whatever the layout
                // direction.
                if (gravity == Gravity.START) {
                    setCompoundDrawables(drawable, null, null, null);
                    break;
                } else if (gravity == Gravity.END) {
                    setCompoundDrawables(null, null, drawable, null);
                    break;
                }
                break;
        }
        if (focusOnStart) {
            requestFocus();
        }
    }

}
