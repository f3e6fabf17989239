/*
 * Loads the user's watch list and tracks which movie is in focus, exposing both as state flows for
 * a TV screen. loadData runs loadItems through BaseViewModel's execute; loadItems asks for page 1
 * of movies and then page 1 of series and publishes the non-empty groups to listState. setMovie is
 * separate: each call replaces the previous job and publishes the bare Movie to detailState, then
 * its fetched detail.
 */
package com.obritec.android.tv.ui.mylist

import androidx.lifecycle.viewModelScope
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.android.tv.ui.episodelist.Constants
import com.obritec.domain.model.Movie
import com.obritec.domain.type.MediaType
import com.obritec.domain.usecase.movie.GetMovieDetailUseCase
import com.obritec.domain.usecase.user.GetWatchListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tv.ui.shared.TVUiText

@HiltViewModel
class TvMyListViewModel @Inject constructor(
    private val watchListUseCase: GetWatchListUseCase,
    private val getMovieDetailUseCase: GetMovieDetailUseCase
) : BaseViewModel() {

    private var job: Job? = null
    /**
     * Stays null until the first load finishes. After that it holds movies first, then series, and
     * leaves out any group whose call failed or returned nothing. For example, 0 movies and 3
     * series give a single TV_SERIES pair.
     */
    val listState = MutableStateFlow<List<Pair<MediaType, List<Movie>>>?>(null)

    val detailState = MutableStateFlow<UiState>(UiState.Idle)

    fun loadData() {
        execute(true) {
            loadItems()
        }
    }

    private suspend fun loadItems() {
        val result = mutableListOf<Pair<MediaType, List<Movie>>>()

        watchListUseCase.getWatchList(MediaType.MOVIE, 1).onSuccess {
            if (it.data.isNotEmpty()) {
                result.add(Pair(MediaType.MOVIE, it.data))
            }
        }
        watchListUseCase.getWatchList(MediaType.TV_SERIES, 1).onSuccess {
            if (it.data.isNotEmpty()) {
                result.add(Pair(MediaType.TV_SERIES, it.data))
            }
        }

        // If both groups are missing, showError runs, but listState is still set to the empty
        // list.
        if (result.isEmpty()) {
            showError(TVUiText.TVText(""))
        }
        listState.update {
            result
        }

    }

    /**
     * Cancelling the old job means a call that is still waiting in its delay never publishes, so
     * during fast focus moves mostly the last movie reaches detailState.
     */
    fun setMovie(delayed: Boolean, it: Movie) {
        job?.cancel()
        job = viewModelScope.launch {
            if (delayed) {
                delay(Constants.UI_DELAY_TIME)
            }
            // Update is posted before the detail request, so the basic movie shows at once. If the
            // request fails, detailState stays at Update.
            detailState.value = UiState.Update(it)
            getMovieDetailUseCase(it.id).onSuccess { detail ->
                detailState.update { UiState.UpdateMovieDetail(detail) }
            }
        }
    }

    sealed class UiState {
        object Idle : UiState()
        data class Update(val movie: Movie) : UiState()
        data class UpdateMovieDetail(val movie: Movie) : UiState()
    }

}
