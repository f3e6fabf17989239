package com.rubensousa.dpadrecyclerview;

import dpad.pivot.PivotScrollState;

/** Stands in for the D-pad RecyclerView library's sub-position alignment: the point of an item (an offset plus a fraction of its size) that goes on the pivot line. */
public class SubPositionAlignment implements PivotScrollState {
    private final int offset;
    private final float fraction;

    public SubPositionAlignment(int offset, float fraction) {
        this.offset = offset;
        this.fraction = fraction;
    }

    @Override
    public boolean isFractionEnabled() {
        return true;
    }

    @Override
    public boolean isOffsetEnabled() {
        return true;
    }

    @Override
    public boolean isPaddingIncluded() {
        return false;
    }

    @Override
    public float getFraction() {
        return fraction;
    }

    @Override
    public int getOffset() {
        return offset;
    }
}
