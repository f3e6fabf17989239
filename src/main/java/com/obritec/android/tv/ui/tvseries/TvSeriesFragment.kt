/*
 * Shows TV series as Leanback browse rows and keeps a details area in step with the focused movie.
 * loadData hides the content, shows both loading indicators and asks TvSeriesViewModel for series.
 * collectData then follows three view-model flows: movie lists become one header row per PageType,
 * view states show details or messages, and any loading-state emission brings the content back.
 * Selection sends the movie to the view model, a click opens the detail screen through the
 * grandparent's navigation controller, and reload and clear pass focus between this grid and the
 * TvMainFragment menu.
 */
package com.obritec.android.tv.ui.tvseries

import android.view.View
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
import com.obritec.domain.model.Movie
import com.obritec.domain.type.PageType
import app.di.GoToMovieDetailAction
import kotlinx.coroutines.launch
import tv.ui.shared.Clearable
import tv.ui.shared.MoviePresenter
import tv.ui.shared.Reloadable

class TvSeriesFragment : BaseBrowseFragment(), Reloadable, Clearable {
    private val viewModel by viewModels<TvSeriesViewModel>()
    /**
     * The last focused item view, given focus again by clear().
     */
    private var selectedView: View? = null
    /**
     * Starts true so the first Loaded state is ignored, and onVisibilityChanged sets it back to
     * true each time the fragment is hidden.
     */
    private var skipNextUpdate = true

    private val moviePresenter by lazy { MoviePresenter() }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        super.onItemSelected(itemViewHolder, item, rowViewHolder, row)
        selectedView = itemViewHolder?.view
        if (item is Movie) {
            // Passes true, while the automatic LATEST preselection in collectData passes false.
            viewModel.setMovie(item, true)
        }
    }

    override fun navigateToDetails(movie: Movie) {
        // Goes two fragments up for the controller, so if either parent is missing nothing
        // happens.
        parentFragment?.parentFragment?.findNavController()?.navigate(
            GoToMovieDetailAction(
                movie
            )
        )
    }

    override fun reload() {
        val parent = parentFragment?.parentFragment
        val rowIndex: Int = rowsFragment.selectedPosition
        val viewHolder =
            rowsFragment.getRowViewHolder(rowIndex) as? ListRowPresenter.ViewHolder
        // Becomes -1 when the row holder is not a ListRowPresenter.ViewHolder or has no grid, and
        // the colIndex <= 0 test below then passes.
        val colIndex = viewHolder?.gridView?.selectedPosition ?: -1
        if (parent is TvMainFragment) {
            // Only hand focus to the menu when nothing is selected or the first column has focus
            val atLeftEdge = selectedViewHolder == null ||
                (selectedViewHolder?.view?.hasFocus() == true && colIndex <= 0)
            if (atLeftEdge) {
                // Remembered so clear() can return focus to this item once the menu lets go.
                selectedView = selectedViewHolder?.view
                parent.focusMenu()
            }
        }
    }

    override fun collectData() {
        lifecycleScope.launch {
            // The collectors run while the view lifecycle is at least CREATED and are cancelled
            // when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.movies.collect { cards ->
                        if (cards.isNotEmpty()) {
                            setProgressVisible(false)

                            // load data
                            rowsAdapter.addAll(
                                0,
                                cards.map { (type, movies) ->
                                    ListRow(
                                        HeaderItem(
                                            when (type) {
                                                // Used as an expression, this when must cover every
                                                // PageType, so a new page type needs its own branch
                                                // here.
                                                PageType.LATEST -> {
                                                    // The first movie of a non-empty LATEST list
                                                    // fills the details area before any item is
                                                    // selected.
                                                    if (movies.isNotEmpty()) {
                                                        showMovie(movies.first())
                                                        viewModel.setMovie(movies.first(), false)
                                                    }
                                                    getString(R.string.title_lastest)
                                                }

                                                PageType.POPULAR -> getString(R.string.title_popular)
                                                PageType.TRENDING -> getString(R.string.title_trending)
                                            }
                                        ),
                                        ArrayObjectAdapter(moviePresenter).apply { addAll(0, movies) }
                                    )
                                }
                            )
                            setLoadingVisible(false)
                        }
                    }
                }
                launch {
                    viewModel.viewState.collect { state ->
                        when (state) {
                            TvSeriesViewModel.ViewState.Idle -> {
                                /*no-op*/
                            }

                            is TvSeriesViewModel.ViewState.Loaded -> {
                                // Example: the first Loaded after creation is dropped and clears
                                // the flag, so the next Loaded calls showMovieDetail; hiding the
                                // fragment arms the flag again.
                                if (!skipNextUpdate) {
                                    showMovieDetail(state.data)
                                }
                                skipNextUpdate = false
                            }

                            is TvSeriesViewModel.ViewState.Message -> {
                                showMessage(state.message)
                            }
                        }
                    }
                }
                launch {
                    viewModel.loadingState.collect {
                        // Any value counts: each emission hides both indicators and shows the
                        // content.
                        setLoadingVisible(false)
                        setProgressVisible(false)
                        setContentVisible(true)
                    }
                }
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (!visible) {
            skipNextUpdate = true
        }
    }

    override fun onBackPressed(): Boolean = false

    /**
     * Only Movie items lead anywhere; clicks on other item types are ignored.
     */
    private fun handleItem(item: Any?) {
        if (item is Movie) {
            navigateToDetails(item)
        }
    }

    override fun loadData() {
        // Content is hidden before the request. The movies collector turns the indicators off once
        // non-empty data arrives, and the loadingState collector does the same and shows the
        // content again.
        setContentVisible(false)
        setProgressVisible(true)
        setLoadingVisible(true)
        viewModel.getTvSeries()
    }

    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        handleItem(item)
    }

    override fun clear() {
        // With no selected holder, focus first moves to the content area.
        if (selectedViewHolder == null) {
            focusContent()
        }
        // post waits until work already queued on the UI thread has run before asking for focus,
        // and it does nothing if no view was remembered.
        selectedView?.post { selectedView?.requestFocus() }
    }
}
