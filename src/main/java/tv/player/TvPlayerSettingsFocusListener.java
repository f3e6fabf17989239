/*
 * Focus handler that updates the controls' title text when its view gains focus, chosen by action.
 * 0 clears the title, 1 shows the settings title, and any other value shows the next-episode
 * title. A loss of focus never changes the text.
 */
package tv.player;

import android.view.View;

import app.databinding.PlayerControlsBinding;

import com.obritec.android.tv.R;
import com.obritec.android.tv.ui.player.TvPlayerActivity;

public final class TvPlayerSettingsFocusListener
        implements View.OnFocusChangeListener {
    public final int action;
    public final PlayerControlsBinding binding;


    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only 0 and 1 are matched, so every other action value shows the next-episode title.
        switch (this.action) {
            case 0: {
                PlayerControlsBinding controlsBinding = this.binding;
                if (!hasFocus) return;
                // An empty string rather than null, so the title view shows nothing for this
                // control.
                controlsBinding.titleText.setText("");
                return;
            }
            case 1: {
                PlayerControlsBinding controlsBinding = this.binding;
                if (!hasFocus) return;
                controlsBinding.titleText.setText(R.string.title_settings);
                return;
            }
            default: {
                PlayerControlsBinding controlsBinding = this.binding;
                if (!hasFocus) return;
                controlsBinding.titleText.setText(R.string.title_next_episode);
                return;
            }
        }
    }

    public TvPlayerSettingsFocusListener(PlayerControlsBinding binding, int action) {
        this.action = action;
        this.binding = binding;
    }
}
