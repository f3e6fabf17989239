package com.rubensousa.dpadrecyclerview.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

import dpad.pivot.AlignmentProvider;

/** Stands in for the D-pad RecyclerView library's pivot selector: the selected position and sub-position, and the selected holder when it provides alignments. */
public final class PivotSelector {
    // The selected position.
    public int c_3 = RecyclerView.NO_POSITION;
    // The selected sub-position.
    public int d;
    // The position selected before it.
    public int e = RecyclerView.NO_POSITION;
    public AlignmentProvider j;
}
