package app.dpad.linear;

import androidx.recyclerview.widget.RecyclerView;

import app.dpad.layout.DpadLayoutHelper;
import app.dpad.layout.LayoutScroller;
import app.dpad.layout.ScrollListener;
import app.dpad.scroll.ScrollConfig;

/** Stands in for the D-pad RecyclerView library's linear scroller, the one a layout of one span uses. */
public final class LinearScroller extends LayoutScroller {
    public LinearScroller(RecyclerView.LayoutManager layoutManager, DpadLayoutHelper layoutHelper,
            ScrollConfig scrollConfig, ScrollListener listener) {
        super(layoutManager, layoutHelper, scrollConfig, listener);
    }
}
