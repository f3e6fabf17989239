/*
 * Loads the continue-watch list and a selected movie's detail for the TV continue-watch screen,
 * exposing both as state flows. The list flow stays null until the first successful load. setMovie
 * first publishes the chosen movie, then replaces it with the fetched detail.
 */
package com.obritec.android.tv.ui.continuewatch

import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.android.tv.ui.episodelist.Constants
import com.obritec.domain.model.Movie
import com.obritec.domain.usecase.movie.GetListContinueWatchUseCase
import com.obritec.domain.usecase.movie.GetMovieDetailUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TvContinueWatchViewModel(
    private val getListContinueWatchUseCase: GetListContinueWatchUseCase,
    private val getMovieDetailUseCase: GetMovieDetailUseCase,
): BaseViewModel() {
    var job: Job? = null
    private val continueWatchList = MutableStateFlow<List<Movie>?>(null)
    val continueWatchListFlow = continueWatchList.asStateFlow()
    val movieDetailState = MutableStateFlow<UiEvent>(UiEvent.Idle)
    fun getContinueWatch() {
        execute(true) {
            // Requests page 1 with 20 items, passing null as the first argument.
            val response = getListContinueWatchUseCase.getContinueWatchList(null, 1, 20)
            response.onSuccess {
                continueWatchList.value = it
            }
            // A failed result goes to handleError and leaves the list as it was.
            response.exceptionOrNull()?.let {
                handleError(it)
            }
        }
    }

    fun setMovie(withDelay: Boolean, movie: Movie) {
        execute(withDelay) {
            if (withDelay) delay(Constants.UI_DELAY_TIME)
            movieDetailState.value = UiEvent.Update(movie)
            val response = getMovieDetailUseCase.invoke(movie.id)
            // If the detail request fails, the state stays at Update with the movie that was
            // passed in.
            response.onSuccess {
                movieDetailState.value = UiEvent.UpdateMovieDetail(it)
            }
        }
    }

    sealed class UiEvent {
        object Idle : UiEvent()
        data class Update(val movie: Movie) : UiEvent()
        data class UpdateMovieDetail(val movie: Movie) : UiEvent()
    }
}
