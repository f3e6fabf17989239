/*
 * Shows a TV screen listing the seasons and episodes of the movie passed in the navigation
 * arguments. Clicking a season asks the view model to select it. Clicking an episode navigates to
 * the player with that movie and episode. onData starts collectors for both lists and then asks
 * for the seasons, while onLoadingChanged blocks focus on the layout during loading.
 */
package com.obritec.android.tv.ui.episodelist

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentTvEpisodeListBinding
import app.di.GoToPlayerAction
import app.tv.episodelist.BindingFragment
import app.tv.episodelist.EpisodeAdapter
import app.tv.episodelist.FragmentFocusRunnable
import app.tv.episodelist.SeasonAdapter
import app.tv.episodelist.TvEpisodeListFragmentArgs
import app.tv.listeners.TvFragmentClickListener
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.activity.TvActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TvEpisodeListFragment : BindingFragment<TvEpisodeListViewModel, FragmentTvEpisodeListBinding>() {

    companion object {
        const val ZERO = 0
    }

    override val viewModel: TvEpisodeListViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.fragment_tv_episode_list

    private val args: TvEpisodeListFragmentArgs by navArgs()

    private val seasonAdapter: SeasonAdapter by lazy {
        SeasonAdapter {
            // Only the view model is told here; the episode list refreshes through the episodes
            // flow collected in onData.
            viewModel.selectSeason(it.id)
        }
    }

    private val episodeAdapter: EpisodeAdapter by lazy {
        EpisodeAdapter {
            try {
                // Any exception thrown by navigate is caught and dropped, so a failed navigation
                // leaves the user on this screen.
                findNavController().navigate(GoToPlayerAction(args.movie, it, true))
            } catch (e: Exception) {
                // Navigation failures are ignored.
            }
        }
    }

    override fun onData() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the fragment is stopped, and it is
            // cancelled once the lifecycle falls below CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.seasons.collectLatest {
                        // Only sizes above one pick the plural format: 3 seasons uses the plural
                        // string, while 1 or 0 uses the singular one.
                        binding.seasonsCount.text = getString(
                            if (it.size > 1) R.string.format_number_seasons else R.string.format_number_season,
                            it.size
                        )
                        // The runnable is run once the new list has been committed to the adapter.
                        seasonAdapter.submitList(it, FragmentFocusRunnable(this@TvEpisodeListFragment))
                    }
                }
                launch {
                    viewModel.episodes.collectLatest { episodeAdapter.submitList(it) }
                }
            }
        }
        // Season data arrives later through the flows collected above.
        viewModel.getSeason(args.movie)
    }

    override fun onLoadingChanged(loading: Boolean) {
        (activity as? TvActivity)?.setLoading(loading)
        (binding.root as? ViewGroup)?.descendantFocusability =
            if (loading) ViewGroup.FOCUS_BLOCK_DESCENDANTS else ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    override fun setupViews() {
        binding.title.setText(args.movie.title)
        binding.vote.setText(args.movie.vote?.formatRating())
        binding.releaseYear.setText(args.movie.releaseYear)

        binding.seasons.apply {
            adapter = seasonAdapter
            setHasFixedSize(true)
            setItemSpacing(this@TvEpisodeListFragment.resources.getDimensionPixelSize(R.dimen.dp_24))
        }
        binding.episodes.apply {
            adapter = episodeAdapter
            setHasFixedSize(true)
            // Pressing left from the episode list moves focus to the view with id recyclerSeason.
            setFocusLeftId(R.id.recyclerSeason)
            setItemSpacing(this@TvEpisodeListFragment.resources.getDimensionPixelSize(R.dimen.dp_48))
        }
        binding.actionButton.setOnClickListener(TvFragmentClickListener(1, this))
    }
}
