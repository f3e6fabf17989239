package tv.player;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obritec.android.tv.ui.player.TvPlayerActivity;

/**
 * Runs once the activity's context is available; hides the controls the first time only.
 * backPressHandled is never reset here.
 */
public final class TvPlayerBackPressHandler
        implements OnContextAvailableListener {
    public final TvPlayerBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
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
