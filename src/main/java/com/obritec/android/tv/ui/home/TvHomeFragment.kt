/*
 * Combines three view-model flows (the featured row, the base rows and the reloaded rows) into one
 * list for HomeRowAdapter, and uses the first movie found to seed the header and the initial focus
 * once per onData call. Focus on a card calls viewModel.setMovie, and the header is redrawn only
 * from movieDetailStateFlow, so header content always passes through the view model. The shimmer
 * is added over the screen on the first loading change. As Reloadable and Clearable it answers the
 * main screen: reload gives the focus to the menu from a row's first card, and clear puts it back
 * on the rows.
 */
package com.obritec.android.tv.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnNextLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.content.ContinueWatch
import app.content.HomeRow
import app.databinding.LayoutShimmerHomeBinding
import app.databinding.MovieDetailBaseBinding
import app.di.GoToMovieDetailAction
import app.tvui.InjectableTvFragment
import base.showMovie
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.home.TvHomeViewModel.HomeState
import com.obritec.android.tv.ui.main.TvMainFragment
import com.obritec.domain.model.Movie
import com.obritec.domain.type.MediaType
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import rows.RowItem
import tv.ui.shared.Clearable
import tv.ui.shared.Reloadable

/**
 * Home: the preview header of the focused title (after 400 ms) over the home rows; the featured
 * row first, continue watching among the others. The continue-watching row is fetched again each
 * time the screen comes back.
 */
class TvHomeFragment : InjectableTvFragment<TvHomeViewModel, MovieDetailBaseBinding>(), Reloadable, Clearable {

    override val layoutResId: Int = R.layout.layout_movie_preview_home
    override val viewModel by viewModels<TvHomeViewModel>()

    /**
     * Kept across loading changes and reused while its root still sits in the current view.
     */
    private var loadingBinding: LayoutShimmerHomeBinding? = null
    /**
     * Set once the header and the focus have been seeded; onData clears it again.
     */
    private var seeded = false
    /**
     * False until the first onResume, so the continue-watching reload skips the first showing.
     */
    private var resumed = false

    private val rowAdapter = HomeRowAdapter(
        onMovieClick = ::openMovie,
        onMovieFocused = { showContinueWatch(null); viewModel.setMovie(true, it) },
        onContinueWatchFocused = { item ->
            showContinueWatch(item)
            item.movie?.let { viewModel.setMovie(true, it) }
        },
    )

    override fun setupViews() {
        binding.recyclerMovie.adapter = rowAdapter
    }

    // The shimmer placeholder over the screen while the rows load.
    override fun onLoadingChanged(isLoading: Boolean) {
        val root = binding.root as ViewGroup
        // After the view is recreated the old root no longer matches, so a new placeholder is
        // inflated and added last, on top of the other children.
        val shimmer = loadingBinding?.takeIf { it.root.parent === root }
            ?: DataBindingUtil.inflate<LayoutShimmerHomeBinding>(layoutInflater, R.layout.layout_shimmer_home, root, false).also {
                root.addView(it.root, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
                loadingBinding = it
            }
        shimmer.root.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onData() {
        seeded = false
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps the collectors alive for the whole view lifetime, including while the
            // screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // combine emits only once all three flows have a value, then again on each new
                    // value from any of them.
                    combine(
                        viewModel.topRowFlow,
                        viewModel.rowItemsFlow,
                        viewModel.continueWatchRowsFlow,
                    ) { top, rows, reloaded ->
                        val featured = (top as? HomeRow.SliderRow)?.list.orEmpty()
                        // The featured row has an empty title and appears only when the top row is
                        // a SliderRow with at least one movie.
                        val head = if (featured.isEmpty()) emptyList() else listOf(RowItem(title = "", movies = featured))
                        // Non-empty reloaded rows replace the base rows whole: 5 featured movies
                        // and 3 base rows give 4 rows, and a reload of 4 rows then gives 5.
                        head + reloaded.ifEmpty { rows }
                    }.collect { rows ->
                        rowAdapter.rows = rows
                        // Takes the first movie of the first row that has one; a continue-watching
                        // row counts through its first card's movie, and a null there moves on to
                        // the next row.
                        val first = rows.firstNotNullOfOrNull { it.movies?.firstOrNull() ?: it.continueWatch?.firstOrNull()?.movie }
                        if (!seeded && first != null) {
                            seeded = true
                            // Done only once per onData call, so later emissions leave the header
                            // on whatever the user has focused.
                            viewModel.setMovie(false, first)
                            // The first card takes the focus unless something on screen has it.
                            binding.recyclerMovie.doOnNextLayout {
                                if (it.rootView.findFocus() == null) it.requestFocus()
                            }
                        }
                    }
                }
                launch {
                    viewModel.movieDetailStateFlow.collect { state ->
                        when (state) {
                            // Empty leaves the header as it is; both update kinds fill it the same
                            // way.
                            HomeState.Empty -> Unit
                            is HomeState.Update -> binding.showMovie(state.movie)
                            is HomeState.UpdateMovieDetail -> binding.showMovie(state.movie)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumed) viewModel.reloadContinueWatch()
        resumed = true
    }

    private fun showContinueWatch(item: ContinueWatch?) {
        binding.groupContinueWatchInfo.visibility = if (item == null) View.GONE else View.VISIBLE
        if (item == null) return
        // Series show the season and episode; anything else, a null movie included, shows the
        // resume label.
        binding.textContinueWatchInfo.text = if (item.movie?.type == MediaType.TV_SERIES) {
            getString(R.string.format_button_continue_watch, item.seasonNumber, item.episodeNumber)
        } else {
            getString(R.string.title_resume)
        }
        binding.progressContinueWatch.progress = item.percent
    }

    /**
     * Navigates on the grandparent's controller; with no grandparent the click is dropped.
     */
    private fun openMovie(movie: Movie) {
        (parentFragment?.parentFragment ?: return).findNavController().navigate(GoToMovieDetailAction(movie))
    }

    // D-pad LEFT: the menu takes the focus when the focused card is the first of its row.
    override fun reload() {
        // Acts only inside TvMainFragment; anywhere else the call does nothing.
        val mainFragment = parentFragment?.parentFragment as? TvMainFragment ?: return
        val card = binding.recyclerMovie.findFocus()
        val row = card?.parent as? RecyclerView
        // No focused card, a focused view that is not a direct child of a list, or a position of 0
        // or NO_POSITION (-1) sends the focus to the menu; a card at position 2 keeps it.
        if (card == null || row == null || row.getChildAdapterPosition(card) <= 0) {
            mainFragment.focusMenu()
        }
    }

    override fun clear() {
        // Gives the focus back to the outer rows list.
        binding.recyclerMovie.requestFocus()
    }
}
