package com.rubensousa.dpadrecyclerview.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.layoutmanager.scroll.a_2;

import app.dpad.config.LayoutConfig;
import app.dpad.layout.DpadLayoutHelper;
import app.dpad.layout.DpadScrollController;
import app.dpad.scroll.ScrollConfig;
import dpad.pivot.IndexMath;

/**
 * Stands in for the D-pad RecyclerView library's layout manager: a grid (one span unless app:spanCount says more)
 * that selects the focused item and keeps it on the pivot line. Scrolls go through the project's pivot layout
 * (DpadScrollController), which holds them within the limits kept here after each layout and scroll.
 */
public final class PivotLayoutManager extends GridLayoutManager {
    public final PivotSelector r = new PivotSelector();
    // When set, recycling the selected holder moves the selection back to the first item.
    public boolean B;
    private final LayoutConfig config;
    private final ScrollConfig scrollConfig = new ScrollConfig();
    private final DpadLayoutHelper layoutHelper;
    private final a_2 scroller;
    private final DpadScrollController pivotLayout;
    private final RecyclerView.OnChildAttachStateChangeListener childListener;
    private boolean inPass;

    public PivotLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setSpanSizeLookup(new IndexSpanSizeLookup());
        config = new LayoutConfig(this);
        layoutHelper = new DpadLayoutHelper(this, config);
        scroller = new a_2(this, r, layoutHelper);
        pivotLayout = new DpadScrollController(this, scrollConfig, config, r, scroller, layoutHelper);
        childListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                pivotLayout.getListener().onChildAttached(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                pivotLayout.getListener().onChildDetached(view);
            }
        };
    }

    // True while a layout or scroll pass runs, when a new scroll has to wait for its end.
    public boolean S() {
        return inPass;
    }

    // The grid's own scroll, which the pivot layout's scroller calls with the step it allows.
    public int offsetBy(int offset, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return getOrientation() == HORIZONTAL
                ? super.scrollHorizontallyBy(offset, recycler, state)
                : super.scrollVerticallyBy(offset, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return getOrientation() == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return getOrientation() == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        inPass = true;
        try {
            int consumed = pivotLayout.scrollBy(delta, recycler, state);
            updateLimits();
            return consumed;
        } finally {
            inPass = false;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        inPass = true;
        try {
            // Children are laid out by the grid's own pass. The library's layout manager runs its
            // own pivot layout here, which places the selected item on the pivot line.
            super.onLayoutChildren(recycler, state);
        } finally {
            inPass = false;
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        updateLimits();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            pivotLayout.getScroller().layoutState.reset();
        }
    }

    @Override
    public boolean onRequestChildFocus(@NonNull RecyclerView parent, @NonNull RecyclerView.State state,
            @NonNull View child, View focused) {
        scroller.d(getPosition(child));
        if (!layoutHelper.isAtPivot()) {
            return false;
        }
        scroller.d(child, scroller.c_3.f(child, r.d), config.isSmoothScrollEnabled, inPass || parent.isComputingLayout());
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        layoutHelper.setRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(childListener);
        layoutHelper.setRecyclerView(null);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        pivotLayout.resetScroller();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new DpadLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new DpadLayoutParams(context, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new DpadLayoutParams(super.generateLayoutParams(params));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams params) {
        return params instanceof DpadLayoutParams;
    }

    // The room left to scroll each way: open while the edge item is not laid out.
    private void updateLimits() {
        ScrollConfig.Limits limits = scrollConfig.scrollLimits;
        int count = getItemCount();
        View first = count == 0 ? null : findViewByPosition(0);
        View last = count == 0 ? null : findViewByPosition(count - 1);
        limits.minScroll = first == null ? Integer.MIN_VALUE
                : Math.min(0, layoutHelper.getChildStart(first) - layoutHelper.getLayoutStart());
        limits.maxScroll = last == null ? Integer.MAX_VALUE
                : Math.max(0, layoutHelper.getChildEnd(last) - layoutHelper.getLayoutEnd());
    }

    // One span an item: the row is the position divided by the span count, the column the remainder.
    private static final class IndexSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }

        @Override
        public int getSpanIndex(int position, int spanCount) {
            return IndexMath.defaultOps.remainder(position, spanCount);
        }

        @Override
        public int getSpanGroupIndex(int position, int spanCount) {
            return IndexMath.defaultOps.divide(position, spanCount);
        }
    }
}
