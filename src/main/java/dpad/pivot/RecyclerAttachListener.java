/*
 * A pair of callbacks that receive a RecyclerView on attach and on detach.
 */
package dpad.pivot;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerAttachListener {
    void onAttach(RecyclerView recyclerView);

    void onDetach(RecyclerView recyclerView);
}
