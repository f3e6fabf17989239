package tv.player;

import backpress.BackPressListener;

import com.obritec.android.tv.ui.player.TvPlayerActivity;

/**
 * Hides the controls on the first back press only. backPressHandled is never reset here.
 */
public final class TvPlayerBackPressHandler
        implements BackPressListener {
    public final TvPlayerBaseActivity activity;

    @Override
    public final void onBackPressed() {
        TvPlayerBaseActivity tvPlayerBaseActivity = this.activity;
        if (!tvPlayerBaseActivity.backPressHandled) {
            tvPlayerBaseActivity.backPressHandled = true;
            // get() must return a TvPlayerControls or this cast throws.
            TvPlayerControls controls = (TvPlayerControls) tvPlayerBaseActivity.get();
            TvPlayerActivity playerActivity = (TvPlayerActivity) tvPlayerBaseActivity;
            controls.hideControls();
        }
    }

    public TvPlayerBackPressHandler(TvPlayerBaseActivity activity) {
        this.activity = activity;
    }
}
