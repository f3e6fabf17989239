/*
 * Clears pending alignment state in the DpadRecyclerView's layout manager when a recycled holder
 * still holds the selected position. The holder must also implement AlignmentProvider. In that
 * case it may zero two selector fields, cancels the selector's current provider and drops it.
 */
package dpad.pivot;

import androidx.recyclerview.widget.RecyclerView;

import com.rubensousa.dpadrecyclerview.DpadRecyclerView;
import com.rubensousa.dpadrecyclerview.layoutmanager.PivotLayoutManager;
import com.rubensousa.dpadrecyclerview.layoutmanager.PivotSelector;

public final class PivotRecycleListener implements RecyclerView.RecyclerListener {
    public final DpadRecyclerView recyclerView;

    public PivotRecycleListener(DpadRecyclerView dpadRecyclerView) {
        this.recyclerView = dpadRecyclerView;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        DpadRecyclerView dpadRecyclerView = this.recyclerView;
        int position = holder.getAbsoluteAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned for a holder no longer bound to an adapter
        // position. Such holders, and holders that are not selected, are ignored.
        if ((holder instanceof AlignmentProvider) && position != -1 && position == dpadRecyclerView.getSelectedPosition()) {
            PivotLayoutManager pivotLayoutManager = dpadRecyclerView.d1;
            // Without a layout manager there is nothing to clear.
            if (pivotLayoutManager != null) {
                PivotSelector pivotSelector = pivotLayoutManager.r;
                if (pivotLayoutManager.B) {
                    pivotSelector.c_3 = 0;
                    pivotSelector.e = 0;
                }
                // The provider cancelled is the one the selector holds, which need not be the
                // recycled holder itself.
                AlignmentProvider alignmentProvider = pivotSelector.j;
                if (alignmentProvider != null) {
                    alignmentProvider.cancel();
                }
                // Cleared after cancel so this field no longer refers to the cancelled provider.
                pivotSelector.j = null;
            }
        }
    }
}
