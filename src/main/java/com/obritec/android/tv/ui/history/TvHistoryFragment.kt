/*
 * Shows the viewing history as one browse row and lets the user go back, clear the list or open a
 * movie. loadData shows the loading state and asks the view model for history, while collectData
 * listens to three view-model flows: the history list, the selection state and an error text
 * stream. The back button is attached when the view is created. The clear button and the no-result
 * view are attached only after a history result arrives, and every call to setErrorVisible
 * detaches the clear button again.
 */
package com.obritec.android.tv.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import base.BaseBrowseFragment
import com.obritec.android.tv.R
import com.obritec.android.tv.utils.ViewUtils.addChildView
import com.obritec.android.tv.utils.ViewUtils.removeChildView
import com.obritec.domain.model.Movie
import app.databinding.ImageBaseBinding2
import app.databinding.NoResultBaseBinding
import app.databinding.SingleTextBinding
import androidx.leanback.widget.HeaderItem
import kotlinx.coroutines.launch
import app.di.GoToMovieDetailAction
import tv.ui.shared.MoviePresenter
import tv.ui.shared.Resettable

class TvHistoryFragment : BaseBrowseFragment(), Resettable {

    /**
     * Filled in onCreateView; the clear and no-result roots stay detached until collectData picks
     * which one to show.
     */
    private var backBinding: ImageBaseBinding2? = null
    private var clearBinding: SingleTextBinding? = null
    private var noResultBinding: NoResultBaseBinding? = null
    private val viewModel by viewModels<TvHistoryViewModel>()
    private val moviePresenter by lazy { MoviePresenter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        // Fixed 60dp square that pops this screen off the navigation back stack; it is the only
        // overlay added to the root here.
        backBinding = ImageBaseBinding2.inflate(inflater, container, false).apply {
            this?.root?.updateLayoutParams<FrameLayout.LayoutParams> {
                width = resources.getDimensionPixelSize(R.dimen.dp_60)
                height = resources.getDimensionPixelSize(R.dimen.dp_60)
            }
            this?.imageView?.setOnClickListener { findNavController().popBackStack() }
        }

        // Sized 188 by 48dp and offset 300dp left and 240dp top; tapping asks the view model to
        // clear, and the outcome returns through the history flow.
        clearBinding = SingleTextBinding.inflate(inflater, container, false).apply {
            this?.root?.updateLayoutParams<FrameLayout.LayoutParams> {
                width = resources.getDimensionPixelSize(R.dimen.dp_188)
                height = resources.getDimensionPixelSize(R.dimen.dp_48)
                setMargins(
                    resources.getDimensionPixelSize(R.dimen.dp_300),
                    resources.getDimensionPixelSize(R.dimen.dp_240),
                    0,
                    0
                )
            }
            this?.textView?.setOnClickListener { viewModel.clearHistory() }
        }

        noResultBinding = NoResultBaseBinding.inflate(inflater, container).apply {
            this?.root?.updateLayoutParams<FrameLayout.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        addChildView(rootView, backBinding?.root)
        return rootView
    }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        super.onItemSelected(itemViewHolder, item, rowViewHolder, row)
        // Anything but a Movie, including null, is ignored; the resulting state comes back through
        // mutableState.
        if (item !is Movie) return
        viewModel.setMovie(true, item)
    }

    override fun navigateToDetails(movie: Movie) {
        findNavController().navigate(GoToMovieDetailAction(movie))
    }

    override fun setErrorVisible(visible: Boolean) {
        // Detaches the clear button whether showing or hiding, so loadData and the empty-history
        // branch both remove it, and only a non-empty history attaches it again.
        super.setErrorVisible(visible)
        removeChildView(view, clearBinding?.root)
    }

    override fun collectData() {
        lifecycleScope.launch {
            // Collectors are cancelled when the view lifecycle drops below CREATED and restarted
            // if it reaches CREATED again; the three child launches run side by side.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.history.collect {
                        // A null history is skipped, leaving the loading state untouched until a
                        // list or error arrives.
                        it?.let { items ->
                            if (items.isNotEmpty()) {
                                // Each non-empty emission builds a new row and inserts it at index
                                // 0, above any row already in rowsAdapter; three movies appear in
                                // list order.
                                val listAdapter = ArrayObjectAdapter(moviePresenter)
                                listAdapter.addAll(DEFAULT_INDEX, items)
                                val newRow = ListRow(
                                    HeaderItem(getString(R.string.title_history)),
                                    listAdapter
                                )
                                rowsAdapter.add(DEFAULT_INDEX, newRow)
                                addChildView(view, clearBinding?.root)
                                setLoadingVisible(false)
                            } else {
                                setContentVisible(false)
                                setErrorVisible(false)
                                setLoadingVisible(false)
                                backBinding?.imageView?.requestFocus()
                                addChildView(view, noResultBinding?.root)
                            }
                        }
                    }
                }

                launch {
                    viewModel.mutableState.collect { uiState ->
                        if (uiState != TvHistoryViewModel.UiState.Idle) {
                                when(uiState) {
                                    TvHistoryViewModel.UiState.Idle -> Unit
                                    is TvHistoryViewModel.UiState.Update -> showMovie(uiState.movie)
                                    is TvHistoryViewModel.UiState.UpdateMovieDetail -> {
                                        showMovieDetail(uiState.movie)
                                    }
                                }
                        }
                    }
                }
                launch {
                    // Any emitted text counts as failure: the value is not read, and the error
                    // view replaces loading and content.
                    viewModel.uiTextFlow().collect {
                        setLoadingVisible(false)
                        setContentVisible(false)
                        setErrorVisible(true)
                    }
                }
            }
        }
    }

    fun isHeadersEnabled(): Boolean {
        return false
    }

    override fun loadData() {
        setLoadingVisible(true)
        setContentVisible(true)
        setErrorVisible(false)
        viewModel.getHistory()
    }

    override fun reset() {
        if (backBinding?.imageView?.isFocused == true) {}
    }

    companion object {
        /**
         * Position used both for adding items to a new row's adapter and for inserting that row
         * into rowsAdapter.
         */
        const val DEFAULT_INDEX = 0
    }
}
