/*
 * Declares the catalogue operations the screens call; every one suspends and returns ApiResult, so
 * success and failure reach callers the same way. The id- and page-based calls cover home rows,
 * paged lists, search, details, seasons, episodes, the watch list and continue-watching progress.
 * The calls that take or return HistoryEntity and WatchListEntity work with the Room-mapped
 * records.
 */
package db

import api.ApiResult
import com.obritec.data.model.response.ContinueWatchResponse
import com.obritec.data.model.response.EpisodeDetailResponse
import com.obritec.data.model.response.HomeResponse
import com.obritec.data.model.response.ListEpisodeResponse
import com.obritec.data.model.response.ListSeasonResponse
import com.obritec.data.model.response.MovieListResponse
import com.obritec.data.model.response.MovieResponse
import com.obritec.data.model.response.PageDataResponse
import entity.HistoryEntity
import entity.WatchListEntity

interface MovieRepository {
    suspend fun getHomeData(): ApiResult<List<HomeResponse>>

    /**
     * The three paged lists share one signature: a category string, a page number and a page size,
     * and each returns a single page.
     */
    suspend fun getNewest(category: String, page: Int, limit: Int): ApiResult<PageDataResponse<MovieResponse>>

    suspend fun getPopular(category: String, page: Int, limit: Int): ApiResult<PageDataResponse<MovieResponse>>

    suspend fun getTrending(category: String, page: Int, limit: Int): ApiResult<PageDataResponse<MovieResponse>>

    suspend fun getTopSearch(): ApiResult<MovieListResponse>

    suspend fun getMovieDetail(movieId: Long): ApiResult<MovieResponse>

    suspend fun getEpisodes(movieId: Long): ApiResult<ListEpisodeResponse>

    suspend fun getSeasons(movieId: Long, mediaType: Int): ApiResult<ListSeasonResponse>

    suspend fun getEpisodeDetail(episodeId: Long): ApiResult<EpisodeDetailResponse>

    /**
     * Overloaded: this version takes only a movie id, while the later one takes a whole
     * WatchListEntity record.
     */
    suspend fun addToWatchList(movieId: Long): ApiResult<Unit>

    suspend fun removeFromWatchList(movieId: Long): ApiResult<Unit>

    suspend fun search(keyword: String, page: Int, limit: Int): ApiResult<PageDataResponse<MovieResponse>>

    /**
     * filter is nullable, unlike the category of the paged lists, and the result is a plain list
     * rather than a page.
     */
    suspend fun getContinueWatch(filter: String?, page: Int, limit: Int): ApiResult<List<ContinueWatchResponse>>

    /**
     * Reports progress for one episode as a time value together with an integer percentage.
     */
    suspend fun continueWatch(episodeId: Long, time: Long, percent: Int): ApiResult<Unit>

    suspend fun removeContinueWatch(watchId: Long): ApiResult<Unit>

    suspend fun addToHistory(history: HistoryEntity): ApiResult<Unit>

    suspend fun getHistory(date: String?): ApiResult<List<HistoryEntity>>

    suspend fun clearHistory(): ApiResult<Unit>

    suspend fun addToWatchList(watchList: WatchListEntity): ApiResult<Unit>

    suspend fun removeFromLocalWatchList(movieId: Long): ApiResult<Unit>

    suspend fun checkInLocalWatchList(movieId: Long): ApiResult<Boolean>

    suspend fun getLocalWatchList(type: String, page: Int, limit: Int): ApiResult<List<WatchListEntity>>

    suspend fun clearLocalData(): ApiResult<Unit>
}
