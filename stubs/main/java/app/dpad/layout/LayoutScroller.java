package app.dpad.layout;

import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.layoutmanager.PivotLayoutManager;

import app.dpad.scroll.ScrollConfig;

/** Stands in for the D-pad RecyclerView library's layout scroller: moves the content of a PivotLayoutManager by a scroll step. */
public abstract class LayoutScroller {
    public final RecyclerView.LayoutManager layoutManager;
    public final LayoutState layoutState = new LayoutState();
    private final ScrollListener listener;

    protected LayoutScroller(RecyclerView.LayoutManager layoutManager, DpadLayoutHelper layoutHelper,
            ScrollConfig scrollConfig, ScrollListener listener) {
        this.layoutManager = layoutManager;
        this.listener = listener;
    }

    public int scrollBy(int offset, RecyclerView.Recycler recycler, RecyclerView.State state, boolean notifyListener) {
        if (notifyListener) {
            listener.onScrollStarted();
        }
        layoutState.lastScroll = offset;
        return ((PivotLayoutManager) layoutManager).offsetBy(offset, recycler, state);
    }

    public static final class LayoutState {
        // The step of the last scroll, 0 once reset.
        public int lastScroll;

        public void reset() {
            lastScroll = 0;
        }
    }
}
