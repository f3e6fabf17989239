package tv.player;

import android.view.View;

import androidx.fragment.app.c0_2;

import com.google.android.exoplayer2.x_2;
import com.obritec.android.tv.R;
import com.obritec.android.tv.ui.player.TvPlayerActivity;
import com.obritec.android.tv.ui.player.select_episode.TvSelectEpisodeFragment;

/**
 * One listener for three buttons, chosen by action. 0 calls k() when I() is true and m()
 * otherwise. 1 shows the subtitle menu. Any other value opens episode selection.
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
                int marker = TvPlayerActivity.INIT_MARKER;
                boolean playing = tvPlayerActivity.getPlayer().I();
                x_2 player = tvPlayerActivity.getPlayer();
                if (playing) {
                    player.k();
                } else {
                    player.m();
                }
                return;
            }
            case 1: {
                TvPlayerActivity tvPlayerActivity = this.activity;
                int marker = TvPlayerActivity.INIT_MARKER;
                tvPlayerActivity.showSubtitleMenu();
                return;
            }
            // Every action other than 0 and 1 lands here. The player's k() runs before
            // TvSelectEpisodeFragment is placed in R.id.container.
            default: {
                TvPlayerActivity tvPlayerActivity = this.activity;
                int marker = TvPlayerActivity.INIT_MARKER;
                tvPlayerActivity.getPlayer().k();
                c0_2 fragmentManager = tvPlayerActivity.H0();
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
