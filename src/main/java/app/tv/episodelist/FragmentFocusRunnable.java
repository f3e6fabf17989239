/*
 * Moves focus to the seasons list in the fragment's binding when run; the binding must already
 * exist at that moment.
 */
package app.tv.episodelist;

import com.obritec.android.tv.ui.episodelist.TvEpisodeListFragment;

import app.databinding.FragmentTvEpisodeListBinding;

public final class FragmentFocusRunnable implements Runnable {
    public final TvEpisodeListFragment fragment;

    public FragmentFocusRunnable(final TvEpisodeListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        ((FragmentTvEpisodeListBinding) fragment.getBinding()).seasons.requestFocus();
    }
}
