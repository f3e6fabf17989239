/*
 * Keeps a title's seasons and the episodes of one chosen season as state flows for a TV screen.
 * getSeason loads seasons through the use case and stores them in reverse order. selectSeason then
 * looks up a season by id in that stored list, so it yields episodes only after a load has
 * succeeded.
 */
package com.obritec.android.tv.ui.episodelist

import androidx.lifecycle.viewModelScope
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.domain.model.Episode
import com.obritec.domain.model.Movie
import com.obritec.domain.model.Season
import com.obritec.domain.usecase.movie.GetListSeasonUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TvEpisodeListViewModel constructor(
    private val getListSeasonUseCase: GetListSeasonUseCase,
) : BaseViewModel() {

    private val mutableSeasons = MutableStateFlow<List<Season>>(emptyList())
    val seasons = mutableSeasons.asStateFlow()

    private val mutableEpisodes = MutableStateFlow<List<Episode>>(emptyList())
    val episodes = mutableEpisodes.asStateFlow()

    var job: Job? = null

    fun getSeason(movie: Movie) {
        viewModelScope.launch {
            getListSeasonUseCase.invoke(
                id = movie.id,
                type = movie.type
            ).onSuccess { seasonList ->
                mutableSeasons.value = seasonList.asReversed()
            }.onFailure { t ->
                handleError(t)
            }
        }
    }

    fun selectSeason(seasonId: Long) {
        viewModelScope.launch {
            delay(Constants.UI_DELAY_TIME.toDuration(DurationUnit.MILLISECONDS))
            // The lookup runs after the delay, so a load that finishes during the wait is still
            // seen. An unknown id gives an empty episode list.
            val season = seasons.value.find { it.id == seasonId }
            mutableEpisodes.value = season?.episodes ?: emptyList()
        }
    }
}
