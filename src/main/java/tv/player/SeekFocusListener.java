/*
 * Focus handler for a seek thumbnail. When the bound view gains focus, it calls the adapter's
 * optional onSeekRequested with the item index times 10000 and two flags based on its adapter
 * position. It then stores that position as selectedIndex, so the next focus event compares
 * against it.
 */
package tv.player;

import android.view.View;

import kotlin.jvm.functions.Function3;

public final class SeekFocusListener
        implements View.OnFocusChangeListener {
    public final EpisodeSeekAdapter.SeekItemViewHolder holder;
    public final EpisodeSeekAdapter adapter;
    public final long item;


    public SeekFocusListener(EpisodeSeekAdapter.SeekItemViewHolder seekItemViewHolder, EpisodeSeekAdapter episodeSeekAdapter, long item) {
        this.holder = seekItemViewHolder;
        this.adapter = episodeSeekAdapter;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EpisodeSeekAdapter.SeekItemViewHolder seekItemViewHolder = this.holder;
        EpisodeSeekAdapter episodeSeekAdapter = this.adapter;
        long position = this.item;
        // All three checks must hold: the event's view is the bound view, it has focus now, and
        // the event reports a gain. A loss of focus does nothing.
        if (view.getId() == seekItemViewHolder.binding.d.getId() && view.hasFocus() && hasFocus) {
            Function3 onSeekRequested = episodeSeekAdapter.onSeekRequested;
            if (onSeekRequested != null) {
                // Sends item * 10000, the same value as SeekClickListener. The flags are whether the
                // position is past 5 and whether selectedIndex, which starts at -1, is below it.
                onSeekRequested.invoke(position * 10000, seekItemViewHolder.getBindingAdapterPosition() > 5,
                        episodeSeekAdapter.selectedIndex < seekItemViewHolder.getBindingAdapterPosition());
            }
            // Stored after the callback, so the second flag compares against the previously
            // focused position. Moving from 2 to 3 sends true, and from 3 to 2 sends false. The
            // update happens even when no callback is set.
            episodeSeekAdapter.selectedIndex = seekItemViewHolder.getBindingAdapterPosition();
        }
    }
}
