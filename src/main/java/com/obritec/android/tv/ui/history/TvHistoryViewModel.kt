/*
 * Backs a TV history screen. It loads the full history into a state flow, clears the history and
 * reloads it, and tracks the currently selected movie. setMovie publishes the movie right away and
 * then its fetched detail, cancelling any earlier selection still in progress.
 */
package com.obritec.android.tv.ui.history

import androidx.lifecycle.viewModelScope
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.android.tv.ui.episodelist.Constants
import com.obritec.domain.model.Movie
import com.obritec.domain.type.HistoryPageType
import com.obritec.domain.usecase.movie.ClearHistoryUseCase
import com.obritec.domain.usecase.movie.GetHistoryUseCase
import com.obritec.domain.usecase.movie.GetMovieDetailUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TvHistoryViewModel(
    private val getHistoryUseCase: GetHistoryUseCase,
    private val clearHistoryUseCase: ClearHistoryUseCase,
    private val getMovieDetailUseCase: GetMovieDetailUseCase,
) : BaseViewModel() {

    /**
     * Stays null until the first successful load, so an empty list means the history loaded with
     * no entries.
     */
    private val mutableHistory = MutableStateFlow<List<Movie>?>(value = null)
    val history: StateFlow<List<Movie>?> = mutableHistory.asStateFlow()

    val mutableState = MutableStateFlow<UiState>(value = UiState.Idle)

    private var job: Job? = null

    fun getHistory() {
        execute(showLoading = true) {
            getHistoryUseCase(type = HistoryPageType.ALL)
                .onSuccess { history ->
                    if (history.isEmpty()) {
                        // An empty result is published one second later than a non-empty one.
                        delay(timeMillis = 1_000L)
                    }

                    mutableHistory.value = history
                }
                .onFailure { throwable ->
                    handleError(throwable = throwable)
                }
        }
    }

    fun clearHistory() {
        viewModelScope.launch {
            // The history is reloaded only after a successful clear. On failure it goes to
            // handleError and the current list stays as it was.
            clearHistoryUseCase().onSuccess { getHistory() }
                .onFailure { handleError(it) }
        }
    }

    fun setMovie(
        withDelay: Boolean,
        movie: Movie,
    ) {
        // Cancelling the previous job means that with quick repeated calls, only the last
        // selection's delay and detail fetch reach mutableState.
        job?.cancel()
        job = viewModelScope.launch {
            if (withDelay) {
                delay(timeMillis = Constants.UI_DELAY_TIME)
            }

            // The basic movie is shown first. UpdateMovieDetail replaces it once the detail
            // arrives.
            mutableState.value = UiState.Update(movie = movie)

            // The detail request only updates the state when it succeeds
            getMovieDetailUseCase(id = movie.id).onSuccess { movieDetail ->
                mutableState.value = UiState.UpdateMovieDetail(movie = movieDetail)
            }
        }
    }

    sealed class UiState {

        object Idle : UiState()

        data class Update(val movie: Movie) : UiState()

        data class UpdateMovieDetail(val movie: Movie) : UiState()
    }
}
