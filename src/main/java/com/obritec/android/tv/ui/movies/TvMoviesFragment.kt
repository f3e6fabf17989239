/*
 * Shows movies in a Leanback browse screen, one row per page type, driven by view-model flows.
 * loadData shows the loading indicators and asks the view model for movies. collectData runs three
 * collectors tied to the view lifecycle: one builds rows from the movie collection, one reacts to
 * UI states by updating the background or showing details, and one hides indicators on any UI
 * text. Item selection is forwarded to the view model, which answers through uiState, while reload
 * and clear move focus between the main fragment's menu and the content.
 */
package com.obritec.android.tv.ui.movies

import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import base.BaseBrowseFragment
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.main.TvMainFragment
import com.obritec.android.tv.ui.movies.TvMoviesViewModel.UiState as MoviesUiState
import com.obritec.domain.model.Movie
import com.obritec.domain.type.PageType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.di.GoToMovieDetailAction
import tv.ui.shared.Clearable
import tv.ui.shared.MoviePresenter
import tv.ui.shared.Reloadable

class TvMoviesFragment : BaseBrowseFragment(), Reloadable, Clearable {
    private val viewModel by viewModels<TvMoviesViewModel>()
    private val moviePresenter by lazy { MoviePresenter() }

    /**
     * Set to false by every Update state, so only the first Update skips showMovie.
     */
    private var isFirstLoad = true
    override fun collectData() {
        lifecycleScope.launch {
            // The three collectors start once the view lifecycle reaches CREATED, are cancelled
            // when it falls below, and restart if it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // Empty emissions return early, so the loading indicators stay up until movies
                    // arrive.
                    viewModel.movies.collect { movies ->
                        if (movies.isEmpty()) return@collect

                        setProgressVisible(false)

                        // Each (type, movies) entry becomes one ListRow whose header text is
                        // picked by type.
                        val listRows = movies.map { (type, value) ->
                            val idHeader = when (type) {
                                PageType.LATEST -> {
                                    // The first latest movie seeds both the background and the
                                    // selected movie, passing false where user selection passes
                                    // true; an empty latest page seeds nothing.
                                    if (value.isNotEmpty()) {
                                        showMovie(value.first())
                                        viewModel.setMovie(value.first(), false)
                                    }
                                    R.string.title_lastest
                                }

                                PageType.TRENDING -> R.string.title_trending
                                PageType.POPULAR -> R.string.title_popular
                            }
                            val title = getString(idHeader)
                            val rowAdapter = ArrayObjectAdapter(moviePresenter).apply {
                                // The fresh adapter is empty, so inserting at index 0 keeps the
                                // movies in their given order.
                                addAll(initialIndex, value)
                            }

                            val header = HeaderItem(title)

                            ListRow(header, rowAdapter)
                        }

                        // Rows are inserted at the front of rowsAdapter without clearing it, so a
                        // second non-empty emission places new rows before the existing ones.
                        rowsAdapter.addAll(initialIndex, listRows)
                        setLoadingVisible(false)
                        setContentVisible(true)
                    }
                }

                launch {
                    viewModel.uiState.collect { state ->
                        when (state) {
                            MoviesUiState.Idle -> Unit

                            is MoviesUiState.Update -> {
                                // Later Update states redraw the background for the movie the view
                                // model reports.
                                if (!isFirstLoad) {
                                    showMovie(state.movie)
                                }
                                isFirstLoad = false
                            }

                            is MoviesUiState.UpdateMovieDetail -> {
                                showMovieDetail(state.movie)
                            }
                        }
                    }
                }

                launch {
                    // The emitted text itself is not read here; any emission just reveals the
                    // content and hides both indicators.
                    viewModel.uiTextFlow()
                        .collect {
                            setLoadingVisible(false)
                            setProgressVisible(false)
                            setContentVisible(true)
                        }
                }
            }
        }
    }

    /**
     * Indicators are switched on and content hidden before the request, so the movies and uiText
     * collectors can undo them when results arrive.
     */
    override fun loadData() {
        setProgressVisible(true)
        setLoadingVisible(true)
        setContentVisible(false)
        viewModel.getMovies()
    }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        super.onItemSelected(itemViewHolder, item, rowViewHolder, row)
        if (item is Movie) {
            // Passing true separates a user selection from the automatic seed, which passes false.
            viewModel.setMovie(item, true)
        }
    }

    /**
     * Navigation uses the grandparent fragment's controller; without a grandparent the call
     * returns silently.
     */
    override fun navigateToDetails(movie: Movie) {
        (parentFragment?.parentFragment ?: return).findNavController().navigate(
            GoToMovieDetailAction(movie)
        )
    }

    override fun reload() {
        val mainFragment = parentFragment?.parentFragment
        val selectedPosition = rowsFragment.selectedPosition
        val holder =
            rowsFragment.getRowViewHolder(selectedPosition) as? ListRowPresenter.ViewHolder
        val grid = holder?.gridView
        // Falls back to -1 when no list row or grid is selected, which also meets the <= 0 edge
        // test below.
        val selectedItemPosition = grid?.selectedPosition ?: -1

        // Open the sidebar only when focus sits at the left edge of the content
        if (mainFragment is TvMainFragment && (selectedViewHolder == null ||
                (selectedViewHolder?.view?.hasFocus() == true && selectedItemPosition <= 0) ||
                rowsFragment.verticalGridView?.isFocused == true)) {
            mainFragment.focusMenu()
        }
    }

    companion object {
        /**
         * Insertion index shared by the row adapters and rowsAdapter.
         */
        private const val initialIndex = 0
    }

    /**
     * Moves focus into the content only when no item view holder is selected; otherwise focus is
     * left alone.
     */
    override fun clear() {
        if (selectedViewHolder == null) {
            focusContent()
        }
    }

}
