/*
 * Holds the state of the TV movie screen. getMovies fills movies with one row for each page type
 * that loads. setMovie first pushes the chosen movie into uiState as Update, then as
 * UpdateMovieDetail if the detail call returns a value. Calls to setMovie replace each other
 * through the shared job, so only the latest selection keeps running.
 */
package com.obritec.android.tv.ui.movies

import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.android.tv.ui.episodelist.Constants
import com.obritec.domain.model.Movie
import com.obritec.domain.type.MediaType
import com.obritec.domain.type.PageType
import com.obritec.domain.usecase.movie.GetMovieDetailUseCase
import com.obritec.domain.usecase.movie.GetMoviesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import tv.ui.shared.TVUiText

@HiltViewModel
class TvMoviesViewModel @Inject constructor(
    private val moviesUseCase: GetMoviesUseCase,
    private val movieDetailUseCase: GetMovieDetailUseCase,
) : BaseViewModel() {
    /**
     * Holds the work started by the last setMovie call; it is cancelled before each new call so
     * that an older detail fetch cannot overwrite a newer selection.
     */
    private var job: Job? = null
    val movies = MutableStateFlow<List<Pair<PageType, List<Movie>>>>(emptyList())
    val uiState = MutableStateFlow<UiState>(UiState.Idle)

    fun getMovies() {
        execute(showLoading = true) {
            // Pages are loaded one after another; failed pages are skipped
            val allMovies = ArrayList<Pair<PageType, List<Movie>>>()
            // Each page type asks only for the first 20 items, and rows follow the enum order:
            // with three types where the second fails, the list holds the first and third.
            for (pageType in PageType.values()) {
                moviesUseCase(
                    type = MediaType.MOVIE,
                    page = 1,
                    pageSize = 20,
                    param = pageType,
                ).onSuccess { allMovies.add(Pair(pageType, it.items)) }
            }
            // An error is shown only when every page failed, yet movies is still assigned, to an
            // empty list in that case.
            if (allMovies.isEmpty()) showError(TVUiText.TVText(""))
            movies.value = allMovies
        }
    }

    fun setMovie(movie: Movie, isInit: Boolean) {
        job?.cancel()
        job = execute(showLoading = isInit) {
            // The delay applies only when isInit is true; later selections update at once.
            if (isInit) delay(Constants.UI_DELAY_TIME)
            uiState.value = UiState.Update(movie = movie)
            movieDetailUseCase(id = movie.id)
                .getOrNull()
                ?.let { uiState.value = UiState.UpdateMovieDetail(it) }
        }
    }

    sealed class UiState {
        object Idle : UiState()
        data class Update(val movie: Movie) : UiState()
        data class UpdateMovieDetail(val movie: Movie) : UiState()
    }
}
