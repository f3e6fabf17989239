package tv.player;

import android.view.View;

import functions.Callback3;

public final class SeekFocusListener
        implements View.OnFocusChangeListener {
    public final EpisodeSeekAdapter.SeekItemViewHolder holder;
    public final EpisodeSeekAdapter adapter;
    public final long positionMs;


    public SeekFocusListener(EpisodeSeekAdapter.SeekItemViewHolder seekItemViewHolder, EpisodeSeekAdapter episodeSeekAdapter, long positionMs) {
        this.holder = seekItemViewHolder;
        this.adapter = episodeSeekAdapter;
        this.positionMs = positionMs;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EpisodeSeekAdapter.SeekItemViewHolder seekItemViewHolder = this.holder;
        EpisodeSeekAdapter episodeSeekAdapter = this.adapter;
        long position = this.positionMs;
        // Reacts only when the holder's own root view gains focus.
        if (view.getId() == seekItemViewHolder.binding.d.getId() && view.hasFocus() && hasFocus) {
            Callback3 onSeekRequested = episodeSeekAdapter.onSeekRequested;
            if (onSeekRequested != null) {
                // Sends item * 10000, the same value as SeekClickListener. The flags are f() > 5
                // and whether selectedIndex, which starts at -1, is below f().
                onSeekRequested.invoke(position * 10000, seekItemViewHolder.f() > 5,
                        episodeSeekAdapter.selectedIndex < seekItemViewHolder.f());
            }
            // Updated after the callback, so the callback still sees the previous index.
            episodeSeekAdapter.selectedIndex = seekItemViewHolder.f();
        }
    }
}
