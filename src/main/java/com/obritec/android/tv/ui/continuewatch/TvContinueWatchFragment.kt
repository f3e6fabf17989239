/*
 * Shows a Leanback browse screen with one row of movies to continue watching, a back button laid
 * over the rows, and a full-size empty view when the list has no movies. loadData shows the
 * loading and content states and asks the view model for the list. collectData then reacts to
 * three view-model flows: the movie list, the selected-movie state and error text. Selecting a
 * Movie card goes to the view model, and its UiEvent then calls showMovie or showMovieDetail. The
 * two bindings are kept in fields so the collectors can later focus the back button and attach the
 * empty view.
 */
package com.obritec.android.tv.ui.continuewatch

import base.BaseBrowseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.databinding.ImageBaseBinding2
import app.databinding.NoResultBaseBinding
import app.di.GoToMovieDetailAction
import com.obritec.android.tv.R
import com.obritec.android.tv.utils.ViewUtils
import com.obritec.domain.model.Movie
import kotlinx.coroutines.launch
import tv.ui.shared.MoviePresenter
import tv.ui.shared.Resettable

class TvContinueWatchFragment : BaseBrowseFragment(), Resettable {

    companion object {
        /**
         * Used as the insert position both for the cards in the adapter and for the row in
         * rowsAdapter, so the new row and its cards go in at the front.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Both bindings are set in onCreateView and read later through safe calls by the collectors.
     */
    var noResultBinding: NoResultBaseBinding? = null
    var backButtonBinding: ImageBaseBinding2? = null

    val viewModel: TvContinueWatchViewModel by viewModels()

    private val moviePresenter: MoviePresenter by lazy { MoviePresenter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class builds the rows view, and the back button is added to it as a child
        // below.
        val rowView = super.onCreateView(inflater, container, savedInstanceState)

        // Back image button layout
        backButtonBinding = ImageBaseBinding2.inflate(
            inflater,
            container,
            false,
        ).apply {
            root?.let { root ->
                val layoutParams = root.layoutParams as FrameLayout.LayoutParams
                layoutParams.width =
                    resources.getDimensionPixelSize(R.dimen.dp_60)
                layoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.dp_60)
                root.layoutParams = layoutParams
            }

            imageView?.setOnClickListener { findNavController().popBackStack() }
        }

        // The empty view is only built here. It is added to the screen later, when the list comes
        // back empty.
        noResultBinding = NoResultBaseBinding.inflate(inflater, container).apply {
            root.let { root ->
                val layoutParams = root.layoutParams as FrameLayout.LayoutParams
                layoutParams.width =
                    ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height =
                    ViewGroup.LayoutParams.MATCH_PARENT
                root.layoutParams = layoutParams
            }
        }

        ViewUtils.addChildView(rowView, backButtonBinding?.root)

        return rowView
    }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        super.onItemSelected(itemViewHolder, item, rowViewHolder, row)

        // Other item types are passed to the base class only. A Movie also goes to the view model,
        // which answers through movieDetailState.
        when (item) {
            is Movie -> {
                viewModel.setMovie(true, item)
            }
        }
    }

    override fun navigateToDetails(movie: Movie) {
        findNavController().navigate(
            GoToMovieDetailAction(movie)
        )
    }

    override fun collectData() {
        lifecycleScope.launch {
            // Collectors run while the view is at least CREATED, are cancelled when it is destroyed,
            // and start again with the next view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // A null list is skipped, so the progress indicator stays until a list, even
                    // an empty one, arrives.
                    viewModel.continueWatchListFlow.collect { data ->
                        data?.let { movies ->
                            setProgressVisible(false)

                            if (movies.isNotEmpty()) {
                                val listAdapter = ArrayObjectAdapter(moviePresenter)
                                listAdapter.addAll(DEFAULT_INDEX, movies)
                                val header =
                                    HeaderItem(getString(R.string.title_continue_watch))
                                val listRow = ListRow(header, listAdapter)
                                // Each non-empty list adds one more row at index 0. Rows already
                                // in rowsAdapter are not removed.
                                rowsAdapter.add(DEFAULT_INDEX, listRow)

                                setLoadingVisible(false)
                            } else {
                                setContentVisible(false)
                                setErrorVisible(false)
                                setLoadingVisible(false)
                                // With no cards to focus, focus moves to the back button so the
                                // remote can still leave the screen.
                                backButtonBinding?.imageView?.requestFocus()
                                // This attaches the empty view made in onCreateView to the
                                // fragment's root view.
                                ViewUtils.addChildView(view, noResultBinding?.root)
                            }
                        }
                    }
                }
                launch {
                    viewModel.movieDetailState.collect { uiState ->
                        when (uiState) {
                            // Idle leaves the screen as it is.
                            TvContinueWatchViewModel.UiEvent.Idle -> Unit
                            is TvContinueWatchViewModel.UiEvent.Update -> {
                                showMovie(uiState.movie)
                            }
                            is TvContinueWatchViewModel.UiEvent.UpdateMovieDetail -> {
                                showMovieDetail(uiState.movie)
                            }
                        }
                    }
                }
                launch {
                    // Any emitted text switches to the error state. The text itself is not read
                    // here.
                    viewModel.uiTextFlow().collect {
                        setLoadingVisible(false)
                        setContentVisible(false)
                        setErrorVisible(true)
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun loadData() {
        // Loading and content are shown first. The list collector then hides loading, or hides
        // content when the list is empty.
        setLoadingVisible(true)
        setContentVisible(true)
        setErrorVisible(false)
        viewModel.getContinueWatch()
    }

    override fun reset() {
        backButtonBinding?.let {
            val isFocused = it.imageView?.isFocused
        }
    }
}
