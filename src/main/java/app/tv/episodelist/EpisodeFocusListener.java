/*
 * Highlights an episode image while its row has focus by setting a selected-stroke drawable as the
 * image's foreground.
 */
package app.tv.episodelist;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.obritec.android.tv.R;

import app.databinding.ImageProgressTextBinding;

public final class EpisodeFocusListener implements View.OnFocusChangeListener {
    public final ImageProgressTextBinding binding;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeFocusListener(ImageProgressTextBinding binding, EpisodeAdapter.EpisodeViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A null foreground on focus loss removes the stroke, and the drawable is looked up again
        // from the row's context on each gain.
        binding.imageView.setForeground(
                hasFocus ? ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.bg_selected_stroke) : null
        );
    }

}
