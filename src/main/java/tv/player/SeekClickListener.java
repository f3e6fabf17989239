/*
 * Click handler for a seek thumbnail. It passes the item index times 10000 to the adapter's
 * onSeekChanged, so item 3 gives 30000.
 */
package tv.player;

import android.view.View;

public final class SeekClickListener
        implements View.OnClickListener {
    public final EpisodeSeekAdapter adapter;
    public final long item;


    public SeekClickListener(EpisodeSeekAdapter episodeSeekAdapter, long item) {
        this.adapter = episodeSeekAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onSeekChanged.invoke(this.item * 10000);
    }
}
