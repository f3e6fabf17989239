package com.rubensousa.dpadrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.layoutmanager.PivotLayoutManager;

import dpad.pivot.PivotRecycleListener;

/**
 * Stands in for the D-pad RecyclerView library's view: a RecyclerView laid out by a PivotLayoutManager, which keeps
 * the focused item selected and on the pivot line.
 */
public class DpadRecyclerView extends RecyclerView {

    // A listener type the pivot layout keeps a list of; nothing calls one.
    public interface c {
    }

    public PivotLayoutManager d1;

    public DpadRecyclerView(Context context) {
        this(context, null);
    }

    public DpadRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DpadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        d1 = new PivotLayoutManager(context, attrs, defStyleAttr, 0);
        setLayoutManager(d1);
        addRecyclerListener(new PivotRecycleListener(this));
    }

    public int getSelectedPosition() {
        return d1 == null ? NO_POSITION : d1.r.c_3;
    }
}
