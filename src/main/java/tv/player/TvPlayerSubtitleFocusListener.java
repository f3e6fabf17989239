/*
 * Focus handler that sets the controls' title text when its view gains focus. Action 0 clears it,
 * and any other value shows the subtitle title. A loss of focus leaves the text unchanged, so the
 * last focused control's title stays.
 */
package tv.player;

import android.view.View;

import app.databinding.PlayerControlsBinding;

import com.obritec.android.tv.R;
import com.obritec.android.tv.ui.player.TvPlayerActivity;

public final class TvPlayerSubtitleFocusListener
        implements View.OnFocusChangeListener {
    public final int action;
    public final PlayerControlsBinding binding;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only 0 is matched, so every other action value shows the subtitle title.
        switch (this.action) {
            case 0: {
                PlayerControlsBinding controlsBinding = this.binding;
                if (!hasFocus) return;
                controlsBinding.titleText.setText("");
                return;
            }
            default: {
                PlayerControlsBinding controlsBinding = this.binding;
                if (!hasFocus) return;
                controlsBinding.titleText.setText(R.string.title_subtitle);
                return;
            }
        }
    }

    public TvPlayerSubtitleFocusListener(PlayerControlsBinding binding, int action) {
        this.action = action;
        this.binding = binding;
    }
}
