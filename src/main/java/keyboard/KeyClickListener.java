/*
 * Handles clicks for two adapters from one class: type 0 sends the clicked KeyboardAdapter key to
 * that adapter's listener, and every other type treats adapter and holder as an AvatarAdapter and
 * its holder and moves the selection to the clicked row. Adapter fields and holder positions are
 * read when the click happens, so they reflect the list at that moment.
 */
package keyboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.AvatarAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class KeyClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public KeyClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                KeyboardAdapter keyboardAdapter = (KeyboardAdapter) this.adapter;
                KeyboardAdapter.KeyViewHolder keyViewHolder = (KeyboardAdapter.KeyViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(keyboardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(keyViewHolder, "this$1");
                Function1<? super Key, Unit> listener = keyboardAdapter.listener;
                if (listener != null) {
                    listener.invoke(keyboardAdapter.keys.get(keyViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            default:
                AvatarAdapter avatarAdapter = (AvatarAdapter) this.adapter;
                AvatarAdapter.AvatarViewHolder avatarViewHolder = (AvatarAdapter.AvatarViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(avatarAdapter, "this$0");
                Intrinsics.checkNotNullParameter(avatarViewHolder, "this$1");
                // Saving the old position before overwriting it lets both rows refresh: with 2
                // selected and row 5 clicked, rows 2 and 5 rebind; clicking the selected row
                // notifies the same row twice.
                int previousPosition = avatarAdapter.selectedPosition;
                avatarAdapter.selectedPosition = avatarViewHolder.getAdapterPosition();
                avatarAdapter.notifyItemChanged(previousPosition);
                avatarAdapter.notifyItemChanged(avatarAdapter.selectedPosition);
                return;
        }
    }
}
