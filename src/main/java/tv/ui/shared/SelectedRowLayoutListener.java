/*
 * One-shot layout listener that sets a leanback row's alpha once its screen position is known.
 * DimmingRowPresenter registers it when a row attaches before layout. On the next layout change it
 * unregisters itself and compares the row's screen top with the selected row's top in the
 * enclosing VerticalGridView. It then applies 1 to the selected row, 0 to rows above it and 0.3 to
 * rows below it, setting the row and its header alike.
 */
package tv.ui.shared;

import android.view.View;
import android.view.ViewParent;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.tv.utils.AlphaUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedRowLayoutListener implements View.OnLayoutChangeListener {

    public final RowPresenter.ViewHolder holder;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removed first, so later layouts of the same view never repeat this comparison.
        view.removeOnLayoutChangeListener(this);
        ViewParent parent = holder.view.getParent().getParent();
        if (parent instanceof VerticalGridView) {
            int[] location = {0, 0};
            view.getLocationOnScreen(location);
            int rowTop = location[1];
            VerticalGridView verticalGridView = (VerticalGridView) parent;
            // If no holder is found for the selected position, location keeps this row's own top.
            // The row then counts as selected and gets alpha 1.
            RecyclerView.ViewHolder selectedHolder = verticalGridView.findViewHolderForAdapterPosition(verticalGridView.getSelectedPosition());
            if (selectedHolder != null) {
                View selectedView = selectedHolder.itemView;
                if (selectedView != null) {
                    selectedView.getLocationOnScreen(location);
                }
            }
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
            boolean alphaUnchanged = view.getAlpha() == alpha;
            // Row and header are touched only when the computed alpha differs from the current
            // one.
            if (!alphaUnchanged) {
                AlphaUtils.applyPositionAlpha(view, alpha);
                Presenter.ViewHolder header = holder.getHeaderViewHolder();
                AlphaUtils.applyPositionAlpha(header != null ? header.view : null, alpha);
            }
        }
    }

    public SelectedRowLayoutListener(RowPresenter.ViewHolder holder) {
        this.holder = holder;
    }
}
