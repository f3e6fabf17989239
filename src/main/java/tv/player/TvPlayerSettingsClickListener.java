/*
 * Click handler shared by two control buttons and chosen by action. 0 pauses playback and builds a
 * transaction that puts a TvSettingPlayerFragment for QUALITY into R.id.container. Any other value
 * asks the player view model for the next episode.
 */
package tv.player;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.obritec.android.tv.R;
import com.obritec.android.tv.ui.player.TvPlayerActivity;
import com.obritec.android.tv.ui.player.setting_player.TvSettingPlayerFragment;

public final class TvPlayerSettingsClickListener
        implements View.OnClickListener {
    /**
     * 0 opens quality settings, and any other value goes to the next episode.
     */
    public final int action;
    public final TvPlayerActivity activity;

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so every other action value takes the default branch.
        switch (this.action) {
            case 0: {
                TvPlayerActivity tvPlayerActivity = this.activity;
                // The player's pause() is called before the settings fragment is placed in
                // R.id.container.
                tvPlayerActivity.getPlayer().pause();
                FragmentManager fragmentManager = tvPlayerActivity.getSupportFragmentManager();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.d(R.id.container, TvSettingPlayerFragment.Factory.newInstance(TvPlayerActivity.SettingType.QUALITY), null, 1);
                transaction.c(null);
                transaction.h();
                return;
            }
            // No player call is made here. Only nextEpisode is invoked.
            default: {
                TvPlayerActivity tvPlayerActivity = this.activity;
                tvPlayerActivity.getPlayerViewModel().nextEpisode();
                return;
            }
        }
    }

    public TvPlayerSettingsClickListener(TvPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
