/*
 * Sets the controls' title text to the episode title when the bound view gains focus. Losing focus
 * leaves the text unchanged.
 */
package tv.player;

import android.view.View;

import app.databinding.PlayerControlsBinding;

import com.obritec.android.tv.R;
import com.obritec.android.tv.ui.player.TvPlayerActivity;

public final class TvPlayerEpisodeFocusListener
        implements View.OnFocusChangeListener {
    public final PlayerControlsBinding binding;

    public TvPlayerEpisodeFocusListener(PlayerControlsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PlayerControlsBinding controlsBinding = this.binding;
        // Only a focus gain changes the title, so the text stays on whatever the last focused
        // control set.
        if (!hasFocus) return;
        controlsBinding.titleText.setText(R.string.title_episode);
    }
}
