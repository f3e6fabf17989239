/*
 * Forwards a click on an episode row to the holder's listener with the episode bound last; before
 * any bind, clicks do nothing.
 */
package app.tv.episodelist;

import android.view.View;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public EpisodeClickListener(EpisodeAdapter.EpisodeViewHolder holder){
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        if(holder.episode!=null)
            holder.episodeListener.invoke(holder.episode);
    }
}
