/*
 * Holds the playback state for a TV player screen: it chooses which episode to play for a movie or
 * a series, fetches that episode's sources through the use cases, and publishes each outcome on
 * uiState. setMovie, getMovie and getSeason fill the shared fields currentEpisode,
 * selectedSeasonId, episodeSources and the two season lists. nextEpisode, changeQuality,
 * changeLanguage and continueWatch then read those fields, so they rely on a load having run
 * first. Each public entry point runs its work inside execute from BaseViewModel. Use case
 * failures go to handleError, while an empty stream list leads to the NoSource state.
 */
package com.obritec.android.tv.ui.player

import config.ApiEndpoints
import app.user.UserRepositoryHolder
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.data.model.preference.GeneralPreference
import com.obritec.domain.model.Episode
import com.obritec.domain.model.EpisodeSource
import com.obritec.domain.model.Movie
import com.obritec.domain.model.Season
import com.obritec.domain.model.StreamUrl
import com.obritec.domain.model.SubtitleSource
import com.obritec.domain.type.MediaType
import com.obritec.domain.type.Quality
import com.obritec.domain.usecase.movie.AddToHistoryUseCase
import com.obritec.domain.usecase.movie.ContinueWatchUseCase
import com.obritec.domain.usecase.movie.GetEpisodeDetailUseCase
import com.obritec.domain.usecase.movie.GetListEpisodeUseCase
import com.obritec.domain.usecase.movie.GetListSeasonUseCase
import app.content.GeneralConfig
import kotlinx.coroutines.flow.MutableStateFlow
import settings.GetGeneralSettingsUseCase
import settings.SaveGeneralSettingsUseCase
import tv.ui.shared.Event
import tv.ui.shared.TVUiText

/**
 * Drives the TV player: picks the episode to play, loads its sources and subtitles, and reports
 * each step through uiState; season order for next-episode navigation comes from
 * reverseSeasonList.
 */
class TvPlayerViewModel(
    private val getListEpisodeUseCase: GetListEpisodeUseCase,
    private val getEpisodeDetailUseCase: GetEpisodeDetailUseCase,
    private val getGeneralSettings: GetGeneralSettingsUseCase,
    private val saveGeneralSettings: SaveGeneralSettingsUseCase,
    private val getListSeasonUseCase: GetListSeasonUseCase,
    private val addToHistoryUseCase: AddToHistoryUseCase,
    private val userRepositoryHolder: UserRepositoryHolder,
    private val continueWatchUseCase: ContinueWatchUseCase,
) : BaseViewModel() {

    /**
     * Starts as Loading, and each step replaces the value rather than adding to it, so observers
     * see only the latest PlayerState, wrapped in Event.
     */
    val uiState = MutableStateFlow<Event<PlayerState>>(Event(PlayerState.Loading))

    /**
     * Stays -1 until changeLanguage stores the id of a chosen SubtitleSource.
     */
    var selectedSubtitleId: Long = -1L
    /**
     * Set before the detail request in setMovie and getMovie, so it changes even if that request
     * fails; nextEpisode looks it up in the current season's episode list with indexOf.
     */
    var currentEpisode: Episode? = null
    /**
     * Only the series branch of setMovie and getMovie assign it, and nextEpisode needs it to match
     * a season id in reverseSeasonList.
     */
    var selectedSeasonId: Long? = null
    /**
     * The latest loaded detail; while it is null, changeQuality and changeLanguage emit nothing
     * and continueWatch sends nothing.
     */
    var episodeSources: EpisodeSource? = null
    var subtitleSources: List<SubtitleSource>? = null
    /**
     * Holds the streams of episodeSources for the quality in effect at load time; a later
     * changeQuality does not rebuild it.
     */
    var httpUrlStreams: List<StreamUrl> = mutableListOf()
    private var httpUrlStream:StreamUrl = StreamUrl()
    /**
     * Read by every streamUrls call, so a new value takes effect at the next episode load.
     */
    var quality = Quality.AUTO
    /**
     * Both lists are cleared and refilled together, by setMovie's series branch and by getSeason;
     * reverseSeasonList holds the same seasons reversed, and nextEpisode walks forward through it.
     */
    var seasonList:ArrayList<Season> = arrayListOf()
    var reverseSeasonList:ArrayList<Season> = arrayListOf()

    fun setMovie(movie: Movie, seek: Boolean?) {
        execute(false) {
            // An id of -1 means no title: nothing is requested and uiState keeps its previous
            // value.
            if(movie.id == -1L) return@execute
            when {
                movie.type != MediaType.TV_SERIES -> {
                    // Titles that are not series still go through the episode list; only its first
                    // entry is used, and an empty list means no source.
                    getListEpisodeUseCase(movie.id).onSuccess { list ->
                        if (list.isNotEmpty()) {
                            val firstEpisode = list.first()
                            currentEpisode = firstEpisode
                            getEpisodeDetailUseCase(firstEpisode.id).onSuccess { source ->
                                episodeSources = source
                                subtitleSources = source.subtitles
                                httpUrlStreams = source.streamUrls(quality)
                                if (httpUrlStreams.isNotEmpty()) {
                                    this@TvPlayerViewModel.httpUrlStream = this@TvPlayerViewModel.httpUrlStreams.first()
                                    // With seek true playback resumes at the episode's saved time;
                                    // with false or null the position is null.
                                    uiState.value = Event(PlayerState.Source(source, if (seek == true) firstEpisode.time else null))
                                } else {
                                    noPlayableSource()
                                }
                            }.onFailure { handleError(it) }
                        } else noPlayableSource()
                    }.onFailure { handleError(it) }
                }
                movie.type == MediaType.TV_SERIES -> {
                    // The type is fixed to TV_SERIES here, while getSeason passes movie.type.
                    getListSeasonUseCase(movie.id, MediaType.TV_SERIES).onSuccess { seasons ->
                        seasonList.clear(); seasonList.addAll(seasons)
                        reverseSeasonList.clear(); reverseSeasonList.addAll(seasons.asReversed())
                        when {
                            // Seasons are scanned in the order returned, not reversed. If no
                            // flagged season has a flagged episode, the loop ends and control
                            // reaches the noPlayableSource call after the when, with no fallback
                            // to the first-episode choice.
                            seek == true -> {
                                // Resume from the first watched episode of a watched season
                                for (watchedSeason in seasons) {
                                    if (!watchedSeason.lastWatch) continue
                                    val watchedEpisode = watchedSeason.episodes.firstOrNull { it.lastWatch } ?: continue
                                    selectedSeasonId = watchedSeason.id
                                    currentEpisode = watchedEpisode
                                    getEpisodeDetailUseCase(watchedEpisode.id).onSuccess { source ->
                                        episodeSources = source
                                        subtitleSources = source.subtitles
                                        httpUrlStreams = source.streamUrls(quality)
                                        if (httpUrlStreams.isNotEmpty()) {
                                            this@TvPlayerViewModel.httpUrlStream = this@TvPlayerViewModel.httpUrlStreams.first()
                                            uiState.value = Event(PlayerState.Source(source, watchedEpisode.time))
                                        } else {
                                            noPlayableSource()
                                        }
                                    }.onFailure { handleError(it) }
                                    // Leaves the seasons callback and skips the noPlayableSource
                                    // call below, whether the detail request succeeded or failed.
                                    return@onSuccess
                                }
                            }
                            else -> {
                                // Takes the first episode of the first non-empty season in
                                // reversed order, from its start.
                                for (season in reverseSeasonList) {
                                    // Example: with seasons [S1, S2, S3] from the use case, S3 is
                                    // checked first, and S2 is picked only if S3 has no episodes.
                                    if (season.episodes.isNotEmpty()) {
                                        val episode = season.episodes.first()
                                        selectedSeasonId = season.id
                                        currentEpisode = episode
                                        getEpisodeDetailUseCase(episode.id).onSuccess { source ->
                                            episodeSources = source
                                            subtitleSources = source.subtitles
                                            httpUrlStreams = source.streamUrls(quality)
                                            if (httpUrlStreams.isNotEmpty()) {
                                                this@TvPlayerViewModel.httpUrlStream = this@TvPlayerViewModel.httpUrlStreams.first()
                                                uiState.value = Event(PlayerState.Source(source, null))
                                            } else {
                                                noPlayableSource()
                                            }
                                        }.onFailure { handleError(it) }
                                        // Same early exit as in the resume branch.
                                        return@onSuccess
                                    }
                                }
                            }
                        }
                        // Reached only when neither branch started a detail request.
                        noPlayableSource()
                    }.onFailure { handleError(it) }
                }
            }
        }
    }

    /**
     * Plays one given episode, and is also the path nextEpisode takes. selectedSeasonId comes from
     * episode.seasonId, which keeps later nextEpisode calls aligned with this episode's season.
     */
    fun getMovie(episode: Episode, seek: Boolean?) {
        execute(false) {
            currentEpisode = episode
            selectedSeasonId = episode.seasonId
            getEpisodeDetailUseCase(episode.id).onSuccess { source ->
                episodeSources = source
                subtitleSources = source.subtitles
                httpUrlStreams = source.streamUrls(quality)
                if (httpUrlStreams.isNotEmpty()) {
                    this@TvPlayerViewModel.httpUrlStream = this@TvPlayerViewModel.httpUrlStreams.first()
                    uiState.value = Event(PlayerState.Source(source, if (seek == true) episode.time else null))
                } else {
                    noPlayableSource()
                }
            }.onFailure { handleError(it) }
        }
    }


    // Plays the next episode, moving on to the next season when the current one is finished
    fun nextEpisode() {
        // When the last episode of the last season is reached, this shows title_resume and plays
        // nothing. The next episode is loaded with seek true, so it starts at its own saved time.
        val currentSeasonIndex = reverseSeasonList.indexOfLast { it.id == selectedSeasonId }
        // Precondition: selectedSeasonId must match a season in reverseSeasonList, since
        // indexOfLast gives -1 when nothing matches.
        val currentSeason = reverseSeasonList[currentSeasonIndex]
        // indexOf relies on Episode equality; if nothing matches it returns -1, which is below
        // lastIndex in a non-empty season, so that season's first episode is chosen.
        val episodeIndex = currentSeason.episodes.indexOf(currentEpisode)
        // Example: in a season of 5 episodes, index 2 gives episodes[3], while index 4 equals
        // lastIndex and moves on to the next season.
        val targetEpisode: Episode = if (episodeIndex < currentSeason.episodes.lastIndex) {
            currentSeason.episodes[episodeIndex + 1]
        } else {
            // The message is shown inside execute and the method returns before getMovie, so
            // currentEpisode and uiState stay as they were.
            if (currentSeasonIndex >= reverseSeasonList.lastIndex) { execute(false) { showError(TVUiText.TVTextId(R.string.title_resume)) }; return }
            val nextSeason = reverseSeasonList[currentSeasonIndex + 1]
            // An empty next season ends playback here instead of skipping on to a later season.
            if (nextSeason.episodes.isEmpty()) { execute(false) { showError(TVUiText.TVTextId(R.string.title_resume)) }; return }
            nextSeason.episodes.first()
        }
        getMovie(targetEpisode, true)
    }

    /**
     * The message is shown first, then NoSource replaces the current state.
     */
    private suspend fun noPlayableSource() {
        showError(TVUiText.TVTextId(R.string.msg_no_playable_sources))
        uiState.value = Event(PlayerState.NoSource)
    }

    /**
     * Only stores the quality and, if a source is loaded, re-emits that same source as
     * ChangeConfig.
     */
    fun changeQuality(quality: Quality) {
        execute(false) {
            this@TvPlayerViewModel.quality = quality
            episodeSources?.let { uiState.value = Event(PlayerState.ChangeConfig(it)) }
        }
    }

    /**
     * Calls the settings use case directly on the caller's thread, outside execute.
     */
    fun getSettings(): GeneralConfig = getGeneralSettings()

    fun changeLanguage(subtitleSource: SubtitleSource) {
        execute(false) {
            // The chosen subtitle is remembered before saving, and its langCode becomes the stored
            // default language.
            selectedSubtitleId = subtitleSource.id
            val current = getGeneralSettings()
            current.langCode = subtitleSource.langCode
            // typeFace and defaultQuality are stored by ordinal, so reordering those enum
            // constants would change what saved values mean.
            val preference = GeneralPreference(
                backgroundCaptionColor = current.backgroundColor,
                textCaptionColor = current.textColor,
                paddingCaption = current.paddingBottom,
                textSize = current.textSize,
                typeFaceId = current.typeFace.ordinal,
                defaultQuality = current.defaultQuality.ordinal,
                defaultResizeMode = current.defaultResizeMode,
                lang = current.langCode
            )
            // Writes straight to the SharedPreferences behind the save use case's storage, under
            // the key from ApiEndpoints, without invoking the use case.
            val storage = saveGeneralSettings.preferenceStorage
            val key = ApiEndpoints.generalSettingsKey()
            val editor = storage.sharedPreferences.edit()
            // Primitive values are stored directly, anything else as JSON
            when (val value: Any = preference) {
                is String -> editor.putString(key, value)
                is Float -> editor.putFloat(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Boolean -> editor.putBoolean(key, value)
                else -> editor.putString(key, storage.moshi.adapter(GeneralPreference::class.java).toJson(preference))
            }
            // The value is a GeneralPreference, so the else branch writes it as Moshi JSON.
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply()
            // Same ChangeConfig emission as changeQuality, skipped when nothing is loaded.
            episodeSources?.let { uiState.value = Event(PlayerState.ChangeConfig(it)) }
        }
    }

    /**
     * States published on uiState. Source carries the resume point from Episode.time, or null to
     * start from the beginning. SeasonsLoaded tells observers that both season lists were
     * refreshed.
     */
    sealed class PlayerState {
        data class Source(val episodeSource: EpisodeSource, val positionMs: Long?) : PlayerState()
        data class ChangeUrl(val source: EpisodeSource, val positionMs: Long) : PlayerState()
        data class ChangeConfig(val episodeSource: EpisodeSource) : PlayerState()
        object Loading : PlayerState()
        object NoSource : PlayerState()
        object SeasonsLoaded : PlayerState()
    }


    /**
     * The use case result is not checked, and uiState is not updated.
     */
    fun addToHistory(movie: Movie){
        execute(false) {
            addToHistoryUseCase(movie)
        }
    }

    /**
     * Refreshes both season lists without choosing an episode or changing currentEpisode.
     */
    fun getSeason(movie: Movie){
        execute(false) {
            getListSeasonUseCase.invoke(movie.id, movie.type).onSuccess {
                seasonList.clear()
                seasonList.addAll(it)
                reverseSeasonList.clear()
                reverseSeasonList.addAll(it.asReversed())
                uiState.value = Event(PlayerState.SeasonsLoaded)
            }.onFailure { handleError(it)  }
        }
    }

    fun continueWatch(time:  Long,trackTime:  Long) {
        execute(false) {
            // Nothing is sent for signed-out users or before a detail has loaded, and progress is
            // saved under the EpisodeSource id, not the Episode id.
            if (!userRepositoryHolder.userRepository.isLoggedIn()) return@execute
            val id = episodeSources?.id?: return@execute
            // Example: time 45000 and trackTime 180000 give 100 * 45000 / 180000 = 25 by Long
            // division, and any time past trackTime gives 100.
            val playbackProgress = if (time <= trackTime){ (100 * time / trackTime).toInt() } else 100
            // Clamps the position to the track length, so the saved point never lies past the end.
            val position = if (time > trackTime) trackTime else time
            continueWatchUseCase.invoke(id, position, playbackProgress)
        }
    }

    /**
     * Declared const, so it is inlined where referenced and needs no instance.
     */
    companion object {
        /** How often the player reports the progress of what it plays. */
        const val PROGRESS_INTERVAL_MS = 10_000L
    }
}
