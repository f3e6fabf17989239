package app.dpad.config;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for the D-pad RecyclerView library's layout configuration: orientation, spans and direction are read
 * from the layout manager as they are now; the switches below are the pivot layout's own.
 */
public final class LayoutConfig {
    private final GridLayoutManager layoutManager;
    public boolean isScrollEnabled = true;
    public boolean isSmoothScrollEnabled = true;
    // Scales the time a smooth scroll takes per pixel: 2 scrolls at half speed.
    public float smoothScrollSpeedFactor = 1f;
    // Whether the focused item is brought to the pivot line (true) or only scrolled into view.
    public boolean keepAtPivot = true;

    public LayoutConfig(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int getOrientation() {
        return layoutManager.getOrientation();
    }

    public boolean isVertical() {
        return getOrientation() == RecyclerView.VERTICAL;
    }

    public int getSpanCount() {
        return layoutManager.getSpanCount();
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return layoutManager.getSpanSizeLookup();
    }

    public boolean getReverseLayout() {
        return layoutManager.getReverseLayout();
    }

    public boolean isAtPivot() {
        return keepAtPivot;
    }
}
