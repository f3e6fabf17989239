package com.rubensousa.dpadrecyclerview.layoutmanager.scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.SubPositionAlignment;
import com.rubensousa.dpadrecyclerview.layoutmanager.PivotLayoutManager;
import com.rubensousa.dpadrecyclerview.layoutmanager.PivotSelector;

import java.util.List;

import app.dpad.layout.DpadLayoutHelper;
import dpad.pivot.AlignmentProvider;
import dpad.pivot.PivotScrollState;

/**
 * Stands in for the D-pad RecyclerView library's layout scroller (a_2 in the shrunk build): it selects positions,
 * brings a view onto the pivot line, and holds the search for a selection that is not laid out yet (j), which this
 * stand-in never starts.
 */
public final class a_2 {
    public final PivotLayoutManager a;
    public final Alignment c_3;
    public final PivotSelector e;
    public Search j;
    private final DpadLayoutHelper layoutHelper;

    public a_2(PivotLayoutManager layoutManager, PivotSelector pivotSelector, DpadLayoutHelper layoutHelper) {
        this.a = layoutManager;
        this.e = pivotSelector;
        this.layoutHelper = layoutHelper;
        this.c_3 = new Alignment(layoutHelper);
    }

    // Scrolls by the distance that brings the view onto the pivot line. During a layout or scroll pass the
    // distance is measured again once the pass is over.
    public void d(View view, int distance, boolean smooth, boolean inPass) {
        RecyclerView recyclerView = layoutHelper.getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        if (inPass) {
            recyclerView.post(() -> {
                if (view.getParent() == recyclerView) {
                    d(view, c_3.f(view, e.d), smooth, false);
                }
            });
            return;
        }
        if (distance == 0) {
            return;
        }
        int dx = a.getOrientation() == RecyclerView.HORIZONTAL ? distance : 0;
        int dy = a.getOrientation() == RecyclerView.VERTICAL ? distance : 0;
        if (smooth) {
            recyclerView.smoothScrollBy(dx, dy);
        } else {
            recyclerView.scrollBy(dx, dy);
        }
    }

    // Selects the position at sub-position 0. A holder there that provides alignments becomes the selected
    // provider, and the one it replaces is reset.
    public void d(int position) {
        if (position != e.c_3) {
            e.e = e.c_3;
        }
        e.c_3 = position;
        e.d = 0;
        View view = layoutHelper.findViewByIndex(position);
        RecyclerView.ViewHolder holder = view == null ? null : layoutHelper.getViewHolder(view);
        AlignmentProvider provider = holder instanceof AlignmentProvider ? (AlignmentProvider) holder : null;
        if (e.j != null && e.j != provider) {
            e.j.reset();
        }
        e.j = provider;
    }

    // Moves focus to the view; the layout manager then selects it and aligns it.
    public void c(View view) {
        view.requestFocus();
    }

    /** Where the pivot line lies in the layout, and which point of an item goes on it. */
    public static final class Alignment {
        private final DpadLayoutHelper layoutHelper;
        public PivotScrollState parent = new SubPositionAlignment(0, 0f);
        public PivotScrollState child = new SubPositionAlignment(0, 0f);

        Alignment(DpadLayoutHelper layoutHelper) {
            this.layoutHelper = layoutHelper;
        }

        // The distance from the pivot line to the view's alignment point; scrolling by it puts the point on the
        // line. A holder that provides alignments gives the point of each sub-position.
        public int f(View view, int subPosition) {
            PivotScrollState childAlignment = child;
            RecyclerView.ViewHolder holder = layoutHelper.getViewHolder(view);
            if (holder instanceof AlignmentProvider) {
                List<SubPositionAlignment> alignments = ((AlignmentProvider) holder).getAlignments();
                if (subPosition >= 0 && subPosition < alignments.size()) {
                    childAlignment = alignments.get(subPosition);
                }
            }
            int childStart = layoutHelper.getChildStart(view);
            int childPoint = childStart + point(childAlignment, layoutHelper.getChildEnd(view) - childStart);
            int parentStart = parent.isPaddingIncluded() ? 0 : layoutHelper.getLayoutStart();
            int parentEnd = parent.isPaddingIncluded() ? layoutHelper.primaryHelper.getEnd() : layoutHelper.getLayoutEnd();
            return childPoint - (parentStart + point(parent, parentEnd - parentStart));
        }

        private static int point(PivotScrollState alignment, int size) {
            int point = alignment.isOffsetEnabled() ? alignment.getOffset() : 0;
            if (alignment.isFractionEnabled()) {
                point += (int) (alignment.getFraction() * size);
            }
            return point;
        }
    }

    /** A selection search: moves still to make (w) towards a target position (t) not laid out yet. */
    public static final class Search {
        public DpadLayoutHelper q;
        public PivotSelector t = new PivotSelector();
        public int s;
        public a_2 v;
        public Moves w = new Moves();
        // The position the search ended on.
        public int a = RecyclerView.NO_POSITION;

        // The view at the position, if it is laid out (and, when asked, visible and focusable).
        public View n(int position, int subPosition, boolean focusableOnly) {
            View view = q.findViewByIndex(position);
            if (view == null || focusableOnly && !DpadLayoutHelper.isVisibleAndFocusable(view)) {
                return null;
            }
            return view;
        }

        // Ends the search.
        public void g() {
            if (v != null && v.j == this) {
                v.j = null;
            }
        }
    }

    public static final class Moves {
        // Positive: moves towards the end; negative: towards the start.
        public int pendingMoves;
        public Object layoutHelper;

        public boolean hasPendingMoves() {
            return pendingMoves != 0;
        }

        public boolean shouldStop() {
            return pendingMoves == 0;
        }
    }
}
