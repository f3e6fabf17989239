package com.obritec.android.tv.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CenterScrollLayoutManager extends LinearLayoutManager {

    public CenterScrollLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void scrollToPosition(int i) {
        // Integer division, so an odd value rounds down: 1081 gives 540.
        int offset = (n / 2);
        this.x = i;
        this.y = offset;
        LinearLayoutManager.SavedState savedState = this.z;
        // A pending saved state is marked with -1 so it does not override this request.
        if (savedState != null) {
            savedState.s = -1;
        }
        F0();
    }
}
