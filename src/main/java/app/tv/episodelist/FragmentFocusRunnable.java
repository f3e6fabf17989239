package app.tv.episodelist;

import com.obritec.android.tv.ui.episodelist.TvEpisodeListFragment;

import databinding.EpisodeListBinding;

/**
 * Moves focus to initialFocusView. getBinding() must be an EpisodeListBinding, or the cast throws.
 */
public final class FragmentFocusRunnable implements Runnable {
    public final TvEpisodeListFragment fragment;

    public FragmentFocusRunnable(final TvEpisodeListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        ((EpisodeListBinding) fragment.getBinding()).initialFocusView.requestFocus();
    }
}
