package com.rubensousa.dpadrecyclerview.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the D-pad RecyclerView library's layout params: every child of a PivotLayoutManager carries them. */
public class DpadLayoutParams extends GridLayoutManager.LayoutParams {
    public DpadLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DpadLayoutParams(RecyclerView.LayoutParams source) {
        super(source);
    }
}
