/*
 * Shows the user's saved titles as Leanback rows, one row per media type, and swaps between the
 * rows, a loading state, an error state and a separate no-result view. loadData turns on loading
 * and asks the view model for data. collectData then follows three view model flows: the list flow
 * rebuilds the rows, the detail flow pushes the selected movie into the base screen, and the text
 * flow switches to the error state. Selecting a Movie hands it to the view model. Navigation and
 * focus hand-off go through the grandparent fragment.
 */
package com.obritec.android.tv.ui.mylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import app.databinding.NoResultBaseBinding
import app.di.GoToMovieDetailAction
import com.obritec.android.tv.R
import base.BaseBrowseFragment
import com.obritec.android.tv.ui.main.TvMainFragment
import com.obritec.android.tv.ui.mylist.TvMyListViewModel.UiState
import tv.ui.shared.MoviePresenter
import tv.ui.shared.Reloadable
import com.obritec.android.tv.utils.ViewUtils
import com.obritec.domain.model.Movie
import com.obritec.domain.type.MediaType
import kotlinx.coroutines.launch

class TvMyListFragment : BaseBrowseFragment(), Reloadable {

    /**
     * Inflated in onCreateView but not part of the returned view; the list collector attaches it
     * only when the list is empty.
     */
    private var binding: NoResultBaseBinding? = null
    private val viewModel by viewModels<TvMyListViewModel>()
    private val moviePresenter by lazy { MoviePresenter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NoResultBaseBinding.inflate(inflater, container)
        // Assumes the root received FrameLayout params from the container; stretching them lets
        // the no-result view cover the whole screen once added.
        binding?.root?.let { view ->
            (view.layoutParams as FrameLayout.LayoutParams).apply {
                width = FrameLayout.LayoutParams.MATCH_PARENT
                height = FrameLayout.LayoutParams.MATCH_PARENT
            }.let {
                view.layoutParams = it
            }
        }
        // The base browse view is what gets shown; the binding root stays detached here.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?, item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?, row: Row?
    ) {
        super.onItemSelected(itemViewHolder, item, rowViewHolder, row)
        // Only Movie items reach the view model; headers, other item types and null are ignored.
        if (item is Movie) {
            viewModel.setMovie(true, item)
        }
    }

    override fun navigateToDetails(movie: Movie) {
        // Without a grandparent fragment nothing happens, since its nav controller does the
        // navigation.
        parentFragment?.parentFragment?.let { parent ->
            parent.findNavController().navigate(GoToMovieDetailAction(movie))
        }
    }

    override fun reload() {
        val parent = parentFragment?.parentFragment
        val pos = rowsFragment.selectedPosition
        val rowViewHolder = rowsFragment.getRowViewHolder(pos) as? ListRowPresenter.ViewHolder
        // Falls back to -1 when no row is selected or the selected row is not a ListRow, which
        // counts as "first item" below.
        val index = rowViewHolder?.gridView?.selectedPosition ?: -1

        // Hand focus back to the main screen when the grid is gone, the first item is focused, or the title has focus
        if (parent != null && parent is TvMainFragment && (
                    rowViewHolder == null || (rowViewHolder.view.hasFocus() && index <= 0)
                            || rowsFragment.verticalGridView?.isFocused == true
                    )
        ) {
            parent.focusMenu()
        }
    }

    override fun collectData() {
        lifecycleScope.launch {
            // The collectors stop when the view lifecycle drops below CREATED and restart when it
            // reaches CREATED again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.listState.collect { data ->
                        data?.apply {
                            setProgressVisible(false)
                            if (isNotEmpty()) {
                                val listRows = map { (mediaType, list) ->
                                    if (rowsAdapter.size() != 0) {
                                        rowsAdapter.clear()
                                    }
                                    val listRowAdapter = ArrayObjectAdapter(moviePresenter)
                                    listRowAdapter.addAll(DEFAULT_POSITION, list)
                                    val header = HeaderItem(
                                        getString(if (mediaType == MediaType.MOVIE) R.string.title_movies else R.string.title_tv_series)
                                    )
                                    ListRow(header, listRowAdapter)
                                }
                                // Rows are inserted at the top in the map's iteration order.
                                rowsAdapter.addAll(DEFAULT_POSITION, listRows)
                                setLoadingVisible(false)
                                // A list shown again after an empty or failed load takes back the
                                // screen from the no-result and error views.
                                ViewUtils.removeChildView(view, binding?.root)
                                setErrorVisible(false)
                                setContentVisible(true)
                            } else {
                                setContentVisible(false)
                                setErrorVisible(false)
                                setLoadingVisible(false)
                                // An empty list hides every other state and shows only the
                                // no-result view.
                                ViewUtils.addChildView(view, binding?.root)
                            }
                        }
                    }
                }

                launch {
                    viewModel.detailState.collect { state ->

                        when (state) {
                            // Idle leaves the screen as it is.
                            UiState.Idle -> {}
                            is UiState.Update -> {
                                showMovie(state.movie)
                            }

                            is UiState.UpdateMovieDetail -> {
                                showMovieDetail(state.movie)
                            }
                        }
                    }
                }
                launch {
                    // Each emission switches to the error state; the emitted value itself is not
                    // read.
                    viewModel.uiTextFlow().collect {
                        setLoadingVisible(false)
                        setContentVisible(false)
                        setErrorVisible(true)
                    }
                }

            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Refreshes on every return to visible, but unlike loadData it does not turn on the
            // loading indicator.
            viewModel.loadData()
        }
    }

    /**
     * Returns false so back presses are not handled here.
     */
    override fun onBackPressed(): Boolean = false

    override fun loadData() {
        setLoadingVisible(true)
        // Content stays visible during loading.
        setContentVisible(true)
        setErrorVisible(false)
        viewModel.loadData()
    }

    companion object {
        /**
         * Index used to insert items and rows at the start of their adapters.
         */
        private const val DEFAULT_POSITION = 0
    }
}
