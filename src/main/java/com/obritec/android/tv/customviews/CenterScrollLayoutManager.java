/*
 * Behaves like a LinearLayoutManager, except that jumping to a position places that item part-way
 * into the list instead of at its start edge.
 */
package com.obritec.android.tv.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CenterScrollLayoutManager extends LinearLayoutManager {

    public CenterScrollLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void scrollToPosition(int position) {
        // Width is used in both orientations, so on a 1920-pixel-wide list the item starts 960
        // pixels in.
        int offset = (getWidth() / 2);
        scrollToPositionWithOffset(position, offset);
    }
}
