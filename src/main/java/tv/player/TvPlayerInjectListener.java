/*
 * Passes the context-available callback on to the player activity's injector. It reads and sets
 * the injected flag that lives on the activity, then asks get() for the component to inject.
 * Because the flag lives on the activity rather than on the listener, several listeners for one
 * activity still inject it only once.
 */
package tv.player;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the player activity once its context is available, on the first call only. injected is
 * never reset here.
 */
public final class TvPlayerInjectListener
        implements OnContextAvailableListener {
    public final TvPlayerBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        TvPlayerBaseActivity tvPlayerBaseActivity = this.activity;
        if (!tvPlayerBaseActivity.injected) {
            tvPlayerBaseActivity.injected = true;
            // get() must return a TvPlayerActivityInjector or this cast throws.
            TvPlayerActivityInjector injector = (TvPlayerActivityInjector) tvPlayerBaseActivity.get();
            injector.injectTvPlayerActivity();
        }
    }

    public TvPlayerInjectListener(TvPlayerBaseActivity activity) {
        this.activity = activity;
    }
}
