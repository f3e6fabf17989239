/*
 * Leanback list-row presenter that dims each row by its position relative to the selected row.
 * createRowViewHolder builds a ListRowView with fixed-size grids and a fading left edge, and
 * starts the row and its header at 0.3 alpha. When a row attaches, its on-screen top is compared
 * with the selected row's top: equal gives 1, above gives 0, and below gives 0.3. If the row is
 * not yet laid out, a SelectedRowLayoutListener makes the same comparison after the next layout.
 * Selection changes then raise the selected row to 1 and drop the others to 0.3, except that a row
 * already at 0 keeps its alpha.
 */
package tv.ui.shared;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ListRowView;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.tv.R;
import com.obritec.android.tv.utils.AlphaUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DimmingRowPresenter extends ListRowPresenter {

    // The shared values ListRowPresenter keeps privately, read here the same way.
    private static int selectedRowTopPadding;
    /**
     * Static, so the value read by the first presenter to create a row is shared by every
     * instance.
     */
    private static int expandedSelectedRowTopPadding;
    private static int expandedRowNoHovercardBottomPadding;
    /**
     * Fade length in pixels. -1 means the theme has not been read yet, and any value read is
     * non-negative, so the lookup runs once per presenter instance.
     */
    private int fadingEdgeLength = -1;

    /**
     * Turns off leanback's shadow and select dimming, so the alpha handling in this class is the
     * only dimming applied.
     */
    public DimmingRowPresenter() {
        setShadowEnabled(false);
        setSelectEffectEnabled(false);
    }

    /*initialize the row view with dimmable root view*/
    @Override
    protected final RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        // The three padding dimensions are read only while selectedRowTopPadding is still 0, so
        // resources are queried once per presenter.
        if (selectedRowTopPadding == 0) {
            // Because the fields are static, this block runs again only if the top padding
            // resolves to 0.
            selectedRowTopPadding = context.getResources().getDimensionPixelSize(R.dimen.lb_browse_selected_row_top_padding);
            expandedSelectedRowTopPadding = context.getResources().getDimensionPixelSize(R.dimen.lb_browse_expanded_selected_row_top_padding);
            expandedRowNoHovercardBottomPadding = context.getResources().getDimensionPixelSize(R.dimen.lb_browse_expanded_row_no_hovercard_bottom_padding);
        }
        ListRowView rowView = new ListRowView(parent.getContext());
        HorizontalGridView gridView = rowView.getGridView();
        // Read from the style attributes only while fadingEdgeLength is negative; the TypedArray
        // must be recycled after use.
        if (fadingEdgeLength < 0) {
            TypedArray attributes = gridView.getContext().obtainStyledAttributes(androidx.leanback.R.styleable.LeanbackTheme);
            fadingEdgeLength = (int) attributes.getDimension(androidx.leanback.R.styleable.LeanbackTheme_browseRowsFadingEdgeLength, 0.0f);
            attributes.recycle();
        }
        gridView.setFadingLeftEdgeLength(fadingEdgeLength);
        // The holder wraps the same grid view that received the fade length above.
        RowPresenter.ViewHolder vh = new ListRowPresenter.ViewHolder(rowView, rowView.getGridView(), this);
        View view = null;
        RecyclerView rowGridView = rowView.getGridView();
        if (rowGridView != null) {
            // Fixed size lets RecyclerView skip re-measuring the grid when adapter contents
            // change.
            rowGridView.setHasFixedSize(true);
        }
        Presenter.ViewHolder header = vh.getHeaderViewHolder();
        View headerView = header != null ? header.view : null;
        ListRowView headerRowView = headerView instanceof ListRowView ? (ListRowView) headerView : null;
        // A header grid is set to fixed size only when the header view is itself a ListRowView.
        if (headerRowView != null && (rowGridView = headerRowView.getGridView()) != null) {
            rowGridView.setHasFixedSize(true);
        }
        // New rows start dimmed. The attach and selection callbacks below then set the alpha each
        // row should have.
        rowView.setAlpha(0.3f);
        Presenter.ViewHolder headerHolder = vh.getHeaderViewHolder();
        if (headerHolder != null) {
            view = headerHolder.view;
        }
        if (view != null) {
            view.setAlpha(0.3f);
        }
        return vh;
    }

    @Override
    protected final void onRowViewAttachedToWindow(RowPresenter.ViewHolder vh) {
        Intrinsics.checkNotNullParameter(vh, "vh");
        super.onRowViewAttachedToWindow(vh);
        View itemView = vh.view;
        Intrinsics.checkNotNullExpressionValue(itemView, "vh.view");
        boolean isAttachedToWindow = ViewCompat.isAttachedToWindow(itemView);
        // A detached row, or one waiting for layout, has no reliable screen position, so the
        // comparison is deferred to a one-shot SelectedRowLayoutListener.
        if (!isAttachedToWindow || itemView.isLayoutRequested()) {
            itemView.addOnLayoutChangeListener(new SelectedRowLayoutListener(vh));
            return;
        }
        // The row's grandparent is expected to be the browse VerticalGridView; under any other
        // parent the alpha is left untouched.
        ViewParent parent = vh.view.getParent().getParent();
        if (parent instanceof VerticalGridView) {
            int[] location = {0, 0};
            itemView.getLocationOnScreen(location);
            int rowTop = location[1];
            VerticalGridView verticalGridView = (VerticalGridView) parent;
            // If no holder exists for the selected position, location still holds this row's own
            // top. selectedTop then equals rowTop and the row gets alpha 1.
            RecyclerView.ViewHolder selectedHolder = verticalGridView.findViewHolderForAdapterPosition(verticalGridView.getSelectedPosition());
            if (selectedHolder != null) {
                View view = selectedHolder.itemView;
                if (view != null) {
                    view.getLocationOnScreen(location);
                }
            }
            int selectedTop = location[1];
            // The selected row is fully visible, rows above it are hidden and rows below it are dimmed.
            float alpha = 1.0f;
            // Example: rowTop 540 and selectedTop 300 means the row lies below the selection, so
            // it gets 0.3.
            if (rowTop == selectedTop) {
                alpha = 1.0f;
            } else if (rowTop < selectedTop) {
                alpha = 0.0f;
            } else {
                alpha = 0.3f;
            }
            boolean alphaUnchanged = itemView.getAlpha() == alpha;
            // Row and header are updated only when the alpha actually changes, so repeated
            // attaches do nothing.
            if (!alphaUnchanged) {
                AlphaUtils.applyPositionAlpha(itemView, alpha);
                Presenter.ViewHolder header = vh.getHeaderViewHolder();
                AlphaUtils.applyPositionAlpha(header != null ? header.view : null, alpha);
            }
        }
    }

    @Override
    protected final void onRowViewSelected(RowPresenter.ViewHolder vh, boolean selected) {
        View view;
        Presenter.ViewHolder header;
        super.onRowViewSelected(vh, selected);
        // The newly selected row and its header become fully opaque.
        if (selected) {
            AlphaUtils.applySelectionAlpha(vh.view, 1.0f);
            header = vh.getHeaderViewHolder();
            view = header != null ? header.view : null;
            AlphaUtils.applySelectionAlpha(view, 1.0f);
            return;
        }
        // Rows hidden above the selection stay hidden.
        boolean isHidden = vh.view.getAlpha() == 0.0f;
        if (!isHidden) {
            AlphaUtils.applySelectionAlpha(vh.view, 0.3f);
        }
        // On deselection the header is always set to 0.3, even when the row itself stays at 0.
        header = vh.getHeaderViewHolder();
        view = header != null ? header.view : null;
        AlphaUtils.applySelectionAlpha(view, 0.3f);
    }
}
