package app.dpad.grid;

import androidx.recyclerview.widget.RecyclerView;

import app.dpad.layout.DpadLayoutHelper;
import app.dpad.layout.LayoutScroller;
import app.dpad.layout.ScrollListener;
import app.dpad.scroll.ScrollConfig;

/** Stands in for the D-pad RecyclerView library's grid scroller, the one a layout of more than one span uses. */
public final class DpadLayoutHelperScroller extends LayoutScroller {
    public DpadLayoutHelperScroller(RecyclerView.LayoutManager layoutManager, DpadLayoutHelper layoutHelper,
            ScrollConfig scrollConfig, ScrollListener listener) {
        super(layoutManager, layoutHelper, scrollConfig, listener);
    }
}
