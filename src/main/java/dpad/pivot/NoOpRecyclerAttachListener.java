/*
 * A RecyclerAttachListener whose attach and detach callbacks both ignore the RecyclerView they
 * receive.
 */
package dpad.pivot;

import androidx.recyclerview.widget.RecyclerView;

public final class NoOpRecyclerAttachListener implements RecyclerAttachListener {
    @Override
    public final void onAttach(RecyclerView recyclerView) {
    }

    @Override
    public final void onDetach(RecyclerView recyclerView) {
    }
}
