/*
 * Drives a TV search screen where an on-screen keyboard edits a text field, and each distinct text
 * change clears the movie grid and starts a new view model job: a top search when the text is
 * blank, or a query search otherwise. Results come back as consumable events on the view model's
 * state and are inserted into movieAdapter. A separate loading flow swaps a shimmer overlay in and
 * out, and uiTextFlow shows the no-result view. Selecting a movie near the end of the grid fetches
 * the next page, and clicking one navigates to its details through the grandparent fragment's nav
 * controller. The view model's searchJob is shared by all three job starters, and each of them
 * cancels the previous job before assigning a new one.
 */
package com.obritec.android.tv.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.obritec.android.tv.R
import com.obritec.android.tv.ui.main.TvMainFragment
import com.obritec.android.tv.ui.search.TvSearchViewModel.SearchState
import com.obritec.android.tv.utils.ViewUtils.removeChildView as hideView
import com.obritec.android.tv.utils.ViewUtils.addChildView as showView
import com.obritec.android.tv.utils.textChanges
import com.obritec.domain.model.Movie

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.LayoutShimmerSearchBinding
import app.databinding.LayoutTvKeyboardBinding
import app.databinding.NoResultBaseBinding

import app.di.GoToMovieDetailAction

import keyboard.Key

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import search.BaseSearchFragment
import search.MovieCardPresenter
import search.SearchGridPresenter
import search.ShimmerAdapter

import tv.ui.shared.Clearable
import tv.ui.shared.Reloadable

@AndroidEntryPoint
class TvSearchFragment : BaseSearchFragment(), Reloadable, OnItemViewSelectedListener,
    OnItemViewClickedListener, Clearable {

    /**
     * Scoped to the fragment rather than its view, so query and searchJob outlive a recreated
     * view; the restore step in onCreateView relies on this.
     */
    private val viewModel: TvSearchViewModel by viewModels()

    /**
     * One instance serves as the grid adapter set in onCreate, and the text and state collectors
     * clear and fill it.
     */
    private val movieAdapter: ArrayObjectAdapter by lazy { ArrayObjectAdapter(MovieCardPresenter()) }

    private lateinit var keyboardBinding: LayoutTvKeyboardBinding

    private lateinit var noResultBinding: NoResultBaseBinding

    private lateinit var layoutShimmer: LayoutShimmerSearchBinding

    private val shimmerAdapter: ShimmerAdapter by lazy { ShimmerAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The grid presenter is replaced before the adapter is set. A listener is copied over only
        // when one already exists, which is the case when the fragment is recreated.
        SearchGridPresenter().let {
            gridPresenter = it
            onItemViewClickedListener?.let { listener ->
                it.onItemViewClickedListener = listener
            }
        }
        setAdapter(movieAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // The keyboard is attached at once. The no-result and shimmer layouts below are inflated
        // unattached and are added only through showView, but they still get layout params
        // generated by root, which is why the FrameLayout.LayoutParams casts succeed.
        keyboardBinding = LayoutTvKeyboardBinding.inflate(inflater, root, true)
        keyboardBinding.root.run {
            val params = layoutParams as FrameLayout.LayoutParams
            params.setMargins(this@TvSearchFragment.resources.getDimensionPixelSize(R.dimen.dp_24), 0, 0, 0)
            layoutParams = params
        }

        noResultBinding = NoResultBaseBinding.inflate(inflater, root, false)

        noResultBinding.root.run {
            val params = layoutParams as FrameLayout.LayoutParams
            // Only a left offset is set here; the shimmer below uses the same left offset plus a
            // top offset.
            params.setMargins(this@TvSearchFragment.resources.getDimensionPixelSize(R.dimen.dp_336), 0, 0, 0)
            layoutParams = params
        }

        layoutShimmer = LayoutShimmerSearchBinding.inflate(inflater, root, false)

        layoutShimmer.run {
            this.root.run {
                val params = layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    this@TvSearchFragment.resources.getDimensionPixelSize(R.dimen.dp_336),
                    this@TvSearchFragment.resources.getDimensionPixelSize(R.dimen.dp_188),
                    0,
                    0
                )
                layoutParams = params
            }

            // The shimmer list gets its own adapter, independent of movieAdapter.
            rvShimmer.adapter = shimmerAdapter
        }

        keyboardBinding.run {
            // The keyboard starts with focus so D-pad input lands on it first.
            tvKeyboard.requestFocus()

            // Builds the new text from the current field contents plus the pressed key, so the
            // field is the only place the query is held while typing.
            tvKeyboard.setKeyClickListener { key: Key ->
                val query = textSearch.text.toString()
                // -10 is the code of the delete key
                val queryResult = if (key.code != -10) {
                    "$query${key.text}"
                } else {
                    // Deleting from an empty field yields "" instead of throwing on substring(0,
                    // -1).
                    if (query.isNotEmpty()) query.substring(0, query.length - 1) else ""
                }
                // The text is set only when it actually changes. For example, delete on an empty
                // field leaves old and new both empty, so it is skipped.
                if (textSearch.text.isNotEmpty() || queryResult.isNotEmpty()) {
                    textSearch.setText(queryResult)
                }
            }
        }

        keyboardBinding.textSearch.run {
            // Each emission first clears the grid, so every first-load result is inserted into an
            // empty adapter.
            keyboardBinding.textSearch.textChanges().distinctUntilChanged()
                .onEach { input ->
                    movieAdapter.clear()
                    if (input.isNullOrBlank()) {
                        viewModel.searchJob?.cancel()
                        // Both first-load starters pass true to runJob, while paging passes false.
                        viewModel.searchJob = viewModel.runJob(true, topSearchBlock(viewModel))
                    } else {
                        input.trim().toString().let {
                            // The trimmed text is stored, e.g. "  cat " becomes "cat", so it can
                            // be restored after the view is recreated.
                            viewModel.query = it
                            viewModel.searchJob?.cancel()
                            viewModel.searchJob = viewModel.runJob(true, searchBlock(viewModel, it))
                        }
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Refills the field from the saved query when the view is rebuilt.
        if (viewModel.query.isNotBlank()) {
            keyboardBinding.textSearch.setText(viewModel.query.trim().toString())
        }

        onItemViewClickedListener = this

        // On first creation onItemViewClickedListener is still unset when onCreate runs, so the
        // presenter's listener is assigned here.
        gridPresenter?.onItemViewClickedListener = this

        // Selection events drive paging in onItemSelected.
        setOnItemViewSelectedListener(this)

        lifecycleScope.launch {
            // Collectors run while the view lifecycle is at least CREATED and are cancelled when
            // the view is destroyed. A new set is launched on each onCreateView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {

                launch {
                    // A null from consume() is handled like Idle and changes nothing.
                    viewModel.state.collectLatest { event ->
                        when (val state = event.consume()) {
                            null, SearchState.Idle -> {

                            }
                            is SearchState.FirstLoadResults -> {
                                with(state) {
                                    // An empty first page shows the no-result view; the grid stays
                                    // empty because the text collector already cleared it.
                                    if (items.isEmpty()) {
                                        setNoResultVisible(true)
                                    } else {
                                        setNoResultVisible(false)
                                        movieAdapter.addAll(0, items)
                                    }
                                }
                            }
                            is SearchState.LoadMoreResults -> {
                                with(state) {
                                    // Load-more pages are appended after the current last item.
                                    movieAdapter.addAll(adapter.size(), items)
                                }
                            }
                            is SearchState.TopSearchResults -> {
                                with(state) {
                                    // Top-search results always hide the no-result view, even when
                                    // empty.
                                    setNoResultVisible(false)
                                    movieAdapter.addAll(0, items)
                                }
                            }
                        }
                    }
                }

                launch {
                    // Any emission shows the no-result view; the emitted value itself is not used.
                    viewModel.uiTextFlow().collect {
                        setNoResultVisible(true)
                    }
                }

                launch {
                    // True hides the no-result view and shows the shimmer. False only hides the
                    // shimmer, leaving the no-result view as the results set it.
                    viewModel.loadingState.collect { isLoading ->
                        if (isLoading) {
                            setNoResultVisible(false)
                        }

                        if (isLoading) {
                            showView(
                                view,
                                layoutShimmer.root
                            )
                        } else {
                            hideView(
                                view,
                                layoutShimmer.root
                            )
                        }
                    }
                }
            }

        }

        return root
    }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        if (item is Movie) {
            // indexOf returns -1 if the movie is not in movieAdapter.
            val index = movieAdapter.indexOf(item)

            // Pages hold 50 items; load the next one once the selection is within four rows of six of the end
            // and only while every page so far came full: a short page was the last one
            if (adapter.size() >= 50 && adapter.size() % 50 == 0) {

                // Example with 50 items: 50 / 6 = 8. Index 24 gives 24 / 6 = 4, and 8 - 4 = 4 ≤ 4,
                // so the next page loads. Index 23 gives 8 - 3 = 5, so nothing loads.
                if (adapter.size() / 6 - index / 6 <= 4) {
                    val query = keyboardBinding.textSearch.text.toString()
                    // Integer division gives the next page to fetch. 50 items make page 2, 100
                    // make page 3.
                    val nextPage = adapter.size() / 50 + 1

                    // Replaces whatever job is running, the same way a new search does.
                    viewModel.searchJob?.cancel()
                    viewModel.searchJob = viewModel.runJob(
                        false,
                        loadMoreBlock(viewModel, query, nextPage)
                    )
                }

            }
        }
    }

    override fun reload() {
        // Focus moves to the main menu only when the keyboard focus is on a special key and the
        // grandparent is TvMainFragment; otherwise nothing happens.
        if (keyboardBinding.tvKeyboard.isFocusOnSpecialKey()) {
            val parent = parentFragment?.parentFragment

            if (parent is TvMainFragment) {
                parent.focusMenu()
            }
        }
    }

    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        if (item is Movie) {
            // Navigation goes through the grandparent's nav controller, and nothing happens if
            // that grandparent is missing.
            parentFragment?.parentFragment?.findNavController()?.navigate(
                GoToMovieDetailAction(item)
            )
        }
    }

    override fun clear() {
        // Only moves focus back to the keyboard; the text and the grid are left as they are.
        keyboardBinding.tvKeyboard.requestFocus()
    }

    /**
     * view is the fragment's root view, and the no-result layout is added to it or removed from it
     * as the flag says.
     */
    private fun setNoResultVisible(visible: Boolean) {
        if (visible) {
            showView(
                view,
                noResultBinding.root
            )
        } else {
            hideView(
                view,
                noResultBinding.root
            )
        }
    }

    /**
     * Each builder wraps a view model call with its arguments in a suspend lambda, which runJob
     * runs and which becomes the new searchJob.
     */
    private fun topSearchBlock(
        model: TvSearchViewModel
    ): suspend () -> Unit = {
        model.loadTopSearch()
    }

    private fun searchBlock(
        model: TvSearchViewModel,
        query: String
    ): suspend () -> Unit = {
        model.search(query)
    }

    private fun loadMoreBlock(
        model: TvSearchViewModel,
        query: String,
        nextPage: Int
    ): suspend () -> Unit = {
        model.loadMore(nextPage)
    }
}
