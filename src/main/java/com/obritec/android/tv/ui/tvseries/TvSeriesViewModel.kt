/*
 * Feeds the TV series screen. getTvSeries fills movies with one row per page type, and setMovie
 * loads the focused series' details into viewState. Both run through the base class's execute, and
 * setMovie keeps the returned Job so each new selection cancels the load before it.
 */
package com.obritec.android.tv.ui.tvseries

import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.android.tv.ui.episodelist.Constants
import com.obritec.domain.model.Movie
import com.obritec.domain.type.MediaType
import com.obritec.domain.type.PageType
import com.obritec.domain.usecase.movie.GetMovieDetailUseCase
import com.obritec.domain.usecase.movie.GetMoviesUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import tv.ui.shared.TVUiText

class TvSeriesViewModel(
    private val moviesUseCase: GetMoviesUseCase,
    private val movieDetailUseCase: GetMovieDetailUseCase,
) : BaseViewModel() {
    private var job: Job? = null
    val movies = MutableStateFlow<List<Pair<PageType, List<Movie>>>>(emptyList())
    val viewState = MutableStateFlow<ViewState>(ViewState.Idle)

    /**
     * Loads the first page of each list of TV series; failed lists are left out.
     */
    fun getTvSeries() {
        execute(showLoading = true) {
            val allSeries = ArrayList<Pair<PageType, List<Movie>>>()
            // Lists are fetched one after another in enum order, so movies keeps that order.
            for (pageType in PageType.values()) {
                moviesUseCase(
                    type = MediaType.TV_SERIES,
                    page = 1,
                    pageSize = 20,
                    param = pageType,
                ).onSuccess { allSeries.add(Pair(pageType, it.items)) }
            }
            // Only a total failure sets a message. movies is still assigned, as an empty list.
            if (allSeries.isEmpty()) viewState.value = ViewState.Message(TVUiText.TVTextId(R.string.msg_unknown_error))
            movies.value = allSeries
        }
    }

    /**
     * Loads the details of the selected [movie]; a newer selection cancels an older one, and the
     * first one waits 400 ms.
     */
    fun setMovie(movie: Movie, isInit: Boolean) {
        job?.cancel()
        job = execute(showLoading = false) {
            // A newer selection that cancels the job during this wait stops the load before any
            // request.
            if (isInit) delay(Constants.UI_DELAY_TIME)
            // A failed load leaves viewState as it was.
            movieDetailUseCase(id = movie.id).onSuccess { viewState.value = ViewState.Loaded(it) }
        }
    }

    sealed class ViewState {
        object Idle : ViewState()
        data class Loaded(val data: Movie) : ViewState()
        data class Message(val message: TVUiText) : ViewState()
    }
}
