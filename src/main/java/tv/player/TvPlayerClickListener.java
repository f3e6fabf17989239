package tv.player;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.obritec.android.tv.R;
import com.obritec.android.tv.ui.player.TvPlayerActivity;
import com.obritec.android.tv.ui.player.select_episode.TvSelectEpisodeFragment;

/**
 * One listener for three buttons, chosen by action. 0 pauses when the player is playing and
 * plays otherwise. 1 shows the subtitle menu. Any other value opens episode selection.
 */
public final class TvPlayerClickListener
        implements View.OnClickListener {
    public final int action;
    public final TvPlayerActivity activity;


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TvPlayerActivity tvPlayerActivity = this.activity;
                boolean playing = tvPlayerActivity.getPlayer().isPlaying();
                ExoPlayer player = tvPlayerActivity.getPlayer();
                if (playing) {
                    player.pause();
                } else {
                    player.play();
                }
                return;
            }
            case 1: {
                TvPlayerActivity tvPlayerActivity = this.activity;
                tvPlayerActivity.showSubtitleMenu();
                return;
            }
            // Every action other than 0 and 1 lands here. The player's pause() runs before
            // TvSelectEpisodeFragment is placed in R.id.container.
            default: {
                TvPlayerActivity tvPlayerActivity = this.activity;
                tvPlayerActivity.getPlayer().pause();
                FragmentManager fragmentManager = tvPlayerActivity.getSupportFragmentManager();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.d(R.id.container, new TvSelectEpisodeFragment(), null, 1);
                transaction.c(null);
                transaction.h();
                return;
            }
        }
    }

    public TvPlayerClickListener(TvPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
