package com.obritec.android.tv.customviews.dpadrecyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager for D-pad navigation.
 * <p>
 * When the span count is set to 0 (auto fit) the number of columns is calculated
 * from the size of the first item and the available size.
 * <p>
 * Notice: the first item needs a size of its own, as it is used to calculate
 * the number of columns.
 */
public class ExtGridLayoutManager extends GridLayoutManager {

    /**
     * 0 means auto-fit. Any other value is the count last passed to setSpanCount.
     */
    public int mRequestedSpanCount = 0;
    /**
     * Computed only while 0 or less, so a later change in item size is not picked up.
     */
    public int mItemSize;

    // Position to focus after the next layout; -2 means the first child, -3 the last one
    public int mPendingFocusPosition = RecyclerView.NO_POSITION;

    public ExtGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void scrollToPosition(int position) {
        super.scrollToPosition(position);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Runs after the super layout so the child for the target position can exist.
        if (mPendingFocusPosition == RecyclerView.NO_POSITION) return;
        int position = mPendingFocusPosition;
        if (position == -2) {
            position = 0;
        } else if (position == -3) {
            // With no children this gives -1, which the range check below skips.
            position = getChildCount() - 1;
        }
        if (position >= 0 && position < getChildCount()) {
            View view = getChildAt(position);
            view.requestFocus();
        }
        // Cleared even when nothing was focused, so each request is used once.
        mPendingFocusPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public final boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child,
                      View focused) {
        return onRequestChildFocus(parent, child, focused);
    }

    @Override
    public final boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
        // Always passes true, so revealing a focused child jumps instead of animating.
        return super.requestChildRectangleOnScreen(parent, child, rect, true);
    }

    @Override
    public final void setSpanCount(int spanCount) {
        // Negative counts are rejected, and 0 is accepted as auto-fit.
        if ((spanCount < 1) && (spanCount != 0)) {
            throw new IllegalArgumentException("Span count must be > 0 or AUTO_FIT");
        }
        mRequestedSpanCount = spanCount;
        // While auto-fit, super works with 1 until onMeasure computes the real count.
        super.setSpanCount(spanCount == 0 ? 1 : spanCount);
    }

    // The view found by the default search is not offered
    @Override
    public final View onFocusSearchFailed(View focused, int direction, RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onFocusSearchFailed(focused, direction, recycler, state);
        return null;
    }

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);

        // Applies only when the cross-axis spec is AT_MOST.
        if ((getOrientation() == RecyclerView.VERTICAL ? widthMode == View.MeasureSpec.AT_MOST : heightMode == View.MeasureSpec.AT_MOST)
                && state.getItemCount() > 0) {
            /*
             AT_MOST (wrap_content): shrink the size to spanCount items
             of the first item's size, if that fits
             */
            int spanCount = getSpanCount();
            View view = recycler.getViewForPosition(0);
            measureChildWithMargins(view, 0, 0);
            if (getOrientation() == RecyclerView.VERTICAL) {
                int widthSize = View.MeasureSpec.getSize(widthSpec);
                // Example: a 300px item with 4 spans suggests 1200. If that fits in 1920, the spec
                // shrinks to 1200 and keeps its mode.
                int suggestedSize = view.getMeasuredWidth() * spanCount;
                if (suggestedSize <= widthSize) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(suggestedSize, widthMode);
                } // else let original value to be
            } else {
                int heightSize = View.MeasureSpec.getSize(heightSpec);
                int suggestedSize = view.getMeasuredHeight() * spanCount;
                if (suggestedSize <= heightSize) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(suggestedSize, heightMode);
                } // else let original value to be
            }
        }
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        if ((state.getItemCount() > 0) && (mRequestedSpanCount == 0)) {
            int orientation = getOrientation();
            if (mItemSize <= 0) {
                // Calculate item size
                View view = recycler.getViewForPosition(0);
                measureChildWithMargins(view, 0, 0);
                if (orientation == RecyclerView.VERTICAL) {
                    mItemSize = getDecoratedMeasuredWidth(view);
                } else {
                    mItemSize = getDecoratedMeasuredHeight(view);
                }
            }
            // Guards the division against a zero item size.
            if (mItemSize > 0) {
                final int availableSize = (orientation == RecyclerView.VERTICAL)
                        ? getWidth() : getHeight();
                // Example: 1920 / 300 gives 6, with the remainder dropped. Math.max keeps the
                // count at 1 or more when the item is larger than the space.
                final int newSpanCount = Math.max(1, availableSize / mItemSize);
                // mRequestedSpanCount stays 0, so auto-fit is calculated again on each measure.
                super.setSpanCount(newSpanCount);
            }
        }
    }
}
