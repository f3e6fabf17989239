package tv.ui.shared;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.a0_2;
import androidx.leanback.widget.l0_2;
import androidx.leanback.widget.r0_2;
import androidx.leanback.widget.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.tv.R;
import com.obritec.android.tv.utils.AlphaUtils;

import common.CommonExtensions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row presenter that shows the selected row fully, hides rows above it and dims rows below it to
 * 0.3.
 */
public final class DimmingRowPresenter extends z_2 {

    public DimmingRowPresenter() {
        g = false;
        b = false;
    }

    /*initialize the row view with dimmable root view*/
    @Override
    public final r0_2.b_2 h(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        // The three padding dimensions are read only while n is still 0, so resources are queried
        // once per presenter.
        if (n == 0) {
            n = context.getResources().getDimensionPixelSize(R.dimen.lb_browse_selected_row_top_padding);
            o = context.getResources().getDimensionPixelSize(R.dimen.lb_browse_expanded_selected_row_top_padding);
            p = context.getResources().getDimensionPixelSize(R.dimen.lb_browse_expanded_row_no_hovercard_bottom_padding);
        }
        a0_2 rowView = new a0_2(parent.getContext());
        HorizontalGridView gridView = rowView.getGridView();
        // Read from the style attributes only while h is negative; the TypedArray must be recycled
        // after use.
        if (h < 0) {
            TypedArray attributes = gridView.getContext().obtainStyledAttributes(CommonExtensions.ROW_STYLEABLE);
            h = (int) attributes.getDimension(5, 0.0f);
            attributes.recycle();
        }
        gridView.setFadingLeftEdgeLength(h);
        r0_2.b_2 vh = new z_2.d_2(rowView, rowView.getGridView());
        View view = null;
        RecyclerView rowGridView = rowView.getGridView();
        if (rowGridView != null) {
            // Fixed size lets the grid skip re-measuring itself when its items change.
            rowGridView.setHasFixedSize(true);
        }
        l0_2.a_2 header = vh.c;
        View headerView = header != null ? header.a : null;
        a0_2 headerRowView = headerView instanceof a0_2 ? (a0_2) headerView : null;
        if (headerRowView != null && (rowGridView = headerRowView.getGridView()) != null) {
            rowGridView.setHasFixedSize(true);
        }
        // New rows and headers start dimmed; the selection and layout callbacks later raise the
        // selected row to full opacity.
        rowView.setAlpha(0.3f);
        l0_2.a_2 headerHolder = vh.c;
        if (headerHolder != null) {
            view = headerHolder.a;
        }
        if (view != null) {
            view.setAlpha(0.3f);
        }
        return vh;
    }

    @Override
    public final void o(r0_2.b_2 vh) {
        Intrinsics.checkNotNullParameter(vh, "vh");
        super.o(vh);
        View itemView = vh.a;
        Intrinsics.checkNotNullExpressionValue(itemView, "vh.view");
        boolean isAttachedToWindow = ViewCompat.isAttachedToWindow(itemView);
        // Screen positions cannot be trusted until the row is attached and laid out, so the alpha
        // is deferred to a one-shot layout listener.
        if (!isAttachedToWindow || itemView.isLayoutRequested()) {
            itemView.addOnLayoutChangeListener(new SelectedRowLayoutListener(vh));
            return;
        }
        ViewParent parent = vh.a.getParent().getParent();
        if (parent instanceof VerticalGridView) {
            int[] location = {0, 0};
            itemView.getLocationOnScreen(location);
            int rowTop = location[1];
            VerticalGridView verticalGridView = (VerticalGridView) parent;
            RecyclerView.ViewHolder selectedHolder = verticalGridView.I(verticalGridView.getSelectedPosition(), false);
            if (selectedHolder != null) {
                View view = selectedHolder.itemView;
                if (view != null) {
                    view.getLocationOnScreen(location);
                }
            }
            // Same fallback as the listener: with no selected holder, location keeps this row's
            // top and the row becomes opaque.
            int selectedTop = location[1];
            // The selected row is fully visible, rows above it are hidden and rows below it are dimmed.
            float alpha = 1.0f;
            if (rowTop == selectedTop) {
                alpha = 1.0f;
            } else if (rowTop < selectedTop) {
                alpha = 0.0f;
            } else {
                alpha = 0.3f;
            }
            // Skipped when the alpha already matches.
            boolean alphaUnchanged = itemView.getAlpha() == alpha;
            if (!alphaUnchanged) {
                AlphaUtils.applyPositionAlpha(itemView, alpha);
                l0_2.a_2 header = vh.c;
                AlphaUtils.applyPositionAlpha(header != null ? header.a : null, alpha);
            }
        }
    }

    @Override
    public final void q(r0_2.b_2 vh, boolean selected) {
        View view;
        l0_2.a_2 header;
        super.q(vh, selected);
        if (selected) {
            AlphaUtils.applySelectionAlpha(vh.a, 1.0f);
            header = vh.c;
            view = header != null ? header.a : null;
            AlphaUtils.applySelectionAlpha(view, 1.0f);
            return;
        }
        // Rows hidden above the selection stay hidden.
        boolean isHidden = vh.a.getAlpha() == 0.0f;
        if (!isHidden) {
            AlphaUtils.applySelectionAlpha(vh.a, 0.3f);
        }
        header = vh.c;
        view = header != null ? header.a : null;
        // The header is dimmed even when the row itself stays hidden.
        AlphaUtils.applySelectionAlpha(view, 0.3f);
    }
}
