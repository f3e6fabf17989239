/*
 * Loads the detail of a movie or series, works out where playback should resume, and handles
 * removing it from continue-watching and toggling its watch-list flag. Each public method launches
 * a coroutine in viewModelScope, calls one or two use cases and reports through two flows:
 * movieState holds the loaded Movie, and uiState carries Event-wrapped UiState values.
 * updateWatchList only changes the flag on the movie already held in movieState, so getMovieDetail
 * has to succeed first for that change to show there.
 */
package com.obritec.android.tv.ui.movie_detail

import androidx.lifecycle.viewModelScope
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.domain.model.Movie
import com.obritec.domain.type.MediaType
import com.obritec.domain.usecase.movie.AddToWatchListUseCase
import com.obritec.domain.usecase.movie.GetListEpisodeUseCase
import com.obritec.domain.usecase.movie.GetListSeasonUseCase
import com.obritec.domain.usecase.movie.GetMovieDetailUseCase
import com.obritec.domain.usecase.movie.RemoveContinueWatchUseCase
import com.obritec.domain.usecase.movie.RemoveFromWatchListUseCase
import tv.ui.shared.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.user.UserRepositoryHolder

class TvMovieDetailViewModel(
    private val getMovieDetailUseCase: GetMovieDetailUseCase,
    private val getListEpisodeUseCase: GetListEpisodeUseCase,
    private val getListSeasonUseCase: GetListSeasonUseCase,
    private val userRepositoryHolder: UserRepositoryHolder,
    private val removeContinueWatchUseCase: RemoveContinueWatchUseCase,
    private val addToWatchListUseCase: AddToWatchListUseCase,
    private val removeWatchListUseCase: RemoveFromWatchListUseCase,
) : BaseViewModel() {

    /**
     * Data carries the resume point; seasonNumber and episodeNumber are set only on the series
     * path.
     */
    sealed class UiState {
        object Idle : UiState()
        data class Data(
            val episodeId: Long?,
            val runtime: Int?,
            val time: Long?,
            val seasonNumber: String?,
            val episodeNumber: Long?,
        ) : UiState()
        object Error : UiState()
        data class UpdateWatchList(val inWatchList: Boolean) : UiState()
        object Removed : UiState()
    }

    /**
     * Stays null until getMovieDetail succeeds.
     */
    val movieState = MutableStateFlow<Movie?>(null)
    val uiState = MutableStateFlow<Event<UiState>>(value = Event(UiState.Idle))

    fun getMovieDetail(movie: Movie) {
        viewModelScope.launch {
            getMovieDetailUseCase(movie.id).onSuccess { movieData ->
                movieState.value = movieData

                // Any type other than MOVIE takes the series path, and seasons are always
                // requested as TV_SERIES.
                if (movieData.type != MediaType.MOVIE) {
                    getListSeasonUseCase(movieData.id, MediaType.TV_SERIES).onSuccess { listSeason ->
                        if (listSeason.isNotEmpty()) {
                            // Resume from the last watched episode of the last watched season
                            val season = listSeason.lastOrNull { it.lastWatch }
                            // With seasons S1(lastWatch), S2(lastWatch) and S3, S2 is picked; if
                            // no season or episode is flagged, Data is still emitted with those
                            // fields null, while an empty season list emits nothing.
                            val episode = season?.episodes?.lastOrNull { it.lastWatch }
                            uiState.value = Event(UiState.Data(
                                episodeId = episode?.id,
                                runtime = episode?.runtime,
                                time = episode?.time,
                                seasonNumber = season?.extractDigits(),
                                episodeNumber = episode?.episodeNumber
                            ))
                        }
                    }
                        .onFailure { handleError(it) }
                } else {
                    // Only the first returned entry is used as the resume point; an empty list
                    // leaves uiState unchanged.
                    getListEpisodeUseCase(movieData.id).onSuccess {
                        if (it.isNotEmpty()) {
                            val epData = it.first()
                            uiState.value = Event(
                                UiState.Data(
                                    episodeId = epData.id,
                                    runtime = epData.runtime,
                                    time = epData.time,
                                    seasonNumber = null,
                                    episodeNumber = null
                                )
                            )
                        }
                    }.onFailure {
                        handleError(it)
                    }
                }
            }.onFailure {
                handleError(it)
            }
        }
    }

    fun removeFromContinue(movie: Movie) {
        viewModelScope.launch {
            // movieState is left untouched here; only the Removed event tells the UI.
            removeContinueWatchUseCase(movie.id).onSuccess {
                uiState.value = Event(UiState.Removed)
            }.onFailure {
                // A failed removal is reported as a UiState.Error event and its message.
                uiState.value = Event(UiState.Error)
                handleError(it)
            }
        }
    }

    /**
     * inWatchList is the target state: true adds the movie, false removes it. On failure neither
     * flow changes and handleError is not called.
     */
    fun updateWatchList(inWatchList: Boolean, movie: Movie) {
        viewModelScope.launch {
            (if (inWatchList) addToWatchListUseCase(movie) else removeWatchListUseCase.removeFromWatchList(movie))
                .onSuccess {
                    // The held Movie is changed in place, so movieState keeps the same reference
                    // and its collectors are not re-notified; the UpdateWatchList event carries
                    // the change instead.
                    movieState.value?.inWatchList = inWatchList
                    uiState.value = Event(UiState.UpdateWatchList(inWatchList))
                }
        }
    }
}
