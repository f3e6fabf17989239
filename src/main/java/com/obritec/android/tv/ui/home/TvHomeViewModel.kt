/*
 * A view model for the TV home screen that fetches home content through the use case and exposes
 * it as read-only StateFlows backed by private mutable ones. Construction loads the rows once,
 * flattening them into row items with convertToUi and publishing the first non-null row as the top
 * row. reloadContinueWatch repeats the same request to refresh the top row and the
 * continue-watching list. setMovie keeps one coroutine in job that publishes a chosen movie, then
 * its fetched detail.
 */
package com.obritec.android.tv.ui.home

import androidx.lifecycle.viewModelScope
import app.content.HomeRow
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.android.tv.ui.episodelist.Constants
import com.obritec.domain.model.Movie
import com.obritec.domain.usecase.movie.GetMovieDetailUseCase
import com.obritec.domain.usecase.movie.HomeUseCase
import rows.RowItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TvHomeViewModel(
    private val homeUseCase: HomeUseCase,
    private val getMovieDetailUseCase: GetMovieDetailUseCase,
) : BaseViewModel() {

    /**
     * Holds the coroutine from the latest setMovie call; it is unset until the first call, which
     * is why setMovie checks isInitialized before cancelling.
     */
    lateinit var job: Job
    /**
     * Starts as an empty SliderRow so collectors have a value before any content arrives.
     */
    private val topRow = MutableStateFlow<HomeRow>(HomeRow.SliderRow(emptyList()))
    val topRowFlow = topRow.asStateFlow()

    private val rowItems = MutableStateFlow<List<RowItem>>(emptyList())
    val rowItemsFlow = rowItems.asStateFlow()


    /**
     * Receives the whole convertToUi output, so it holds every non-slider row, not only
     * continue-watching items.
     */
    private val continueWatchRows = MutableStateFlow<List<RowItem>>(emptyList())
    val continueWatchRowsFlow = continueWatchRows.asStateFlow()


    /**
     * Stays Empty until setMovie runs for the first time.
     */
    private val movieDetailState = MutableStateFlow<HomeState>(value = HomeState.Empty)
    val movieDetailStateFlow = movieDetailState.asStateFlow()

    // Flattens home rows into UI row items; a tabs row yields one item per tab.
    private fun convertToUi(rows: List<HomeRow>): List<RowItem> {
        val items = mutableListOf<RowItem>()
        // Slider rows are published through topRow instead, so they are skipped here.
        // Row types not matched below are dropped.
        rows.filterNot { it is HomeRow.SliderRow }.forEach {
            when (it) {
                is HomeRow.ContinueWatchRow -> {
                    items.add(
                        RowItem(
                            title = it.shortcut.title,
                            continueWatch = it.list
                        )
                    )
                }

                is HomeRow.MovieRow -> {
                    items.add(
                        RowItem(
                            title = it.shortcut.title,
                            movies = it.list,
                        )
                    )

                }

                is HomeRow.TabsRow -> {
                    // The tabs row's own shortcut title is not used; for example, a tabs row with
                    // three tabs adds three items, each titled by its tab.
                    it.list.forEach { tab ->
                        items.add(
                            RowItem(
                                title = tab.title,
                                movies = tab.movies,
                            )
                        )

                    }

                }

                else -> Unit
            }

        }

        return items

    }


    init {
        // On success both rowItems and topRow are published; on failure neither flow changes and
        // the exception goes to handleError.
        execute(
            showLoading = true,
        ) {
            val result = homeUseCase.getHomeContent()
            if (result.isSuccess) {
                val content = result.getOrThrow()
                rowItems.value = convertToUi(content)
                val nonNullRows = content.filterNotNull()
                // For content [SliderRow, MovieRow], topRow gets the SliderRow while rowItems
                // holds one item for the MovieRow; empty content keeps the initial value.
                if (nonNullRows.isNotEmpty()) topRow.value = nonNullRows.first()
            }
            result.exceptionOrNull()?.let {
                handleError(it)
            }
        }
    }

    fun reloadContinueWatch() {
        viewModelScope.launch {
            val result = homeUseCase.getHomeContent()
            if (result.isSuccess) {
                val content = result.getOrThrow()
                val nonNullRows = content.filterNotNull()
                if (nonNullRows.isNotEmpty()) topRow.value = nonNullRows.first()
                // topRow is already set above, but continueWatchRows changes only when
                // a ContinueWatchRow is present. Failures here are not passed to handleError.
                if (content.none { it is HomeRow.ContinueWatchRow }) return@launch
                continueWatchRows.value = convertToUi(content)
            }
        }
    }


    /**
     * Update carries the movie as passed in, while UpdateMovieDetail carries the copy returned by
     * the detail request.
     */
    sealed class HomeState {
        object Empty : HomeState()
        data class Update(val movie: Movie) : HomeState()
        data class UpdateMovieDetail(val movie: Movie) : HomeState()
    }

    fun setMovie(fromFocus: Boolean, movie: Movie) {
        // Cancelling the previous call drops its pending delay and detail request, so only the
        // most recently set movie can update the state.
        if (::job.isInitialized) job.cancel()
        job = viewModelScope.launch {
            // Focus-driven calls wait 400 ms before publishing anything.
            if (fromFocus) delay(Constants.UI_DELAY_TIME)
            // Update is emitted before the detail request, so the UI can show the passed movie at
            // once; if the request fails, the state stays at Update.
            movieDetailState.value = HomeState.Update(movie)
            val res = getMovieDetailUseCase(movie.id)
            if (res.isSuccess) movieDetailState.value =
                HomeState.UpdateMovieDetail(res.getOrThrow())
        }
    }

}
