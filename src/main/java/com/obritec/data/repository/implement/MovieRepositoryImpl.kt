/*
 * Implements MovieRepository with two kinds of methods: remote calls through ApiService and local
 * calls through the history and watch-list DAOs. Each remote method builds a full URL from
 * ApiEndpoints.baseUrl() plus a path and sometimes an id. It passes that URL, with any query
 * parameters, to ApiService and wraps the reply in ApiResult.Success. Local methods read or write
 * Room-style DAOs in the same way. Every body runs inside DataUtils.handleApi, so any outcome
 * other than the Success returned here is left to that helper.
 */
package com.obritec.data.repository.implement

import app.data.api.ApiService
import com.obritec.data.model.request.AddToWatchListRequest
import com.obritec.data.model.response.ContinueWatchResponse
import com.obritec.data.model.response.EpisodeDetailResponse
import com.obritec.data.model.response.HomeResponse
import com.obritec.data.model.response.ListEpisodeResponse
import com.obritec.data.model.response.ListSeasonResponse
import com.obritec.data.model.response.MovieListResponse
import com.obritec.data.model.response.MovieResponse
import com.obritec.data.model.response.PageDataResponse
import com.obritec.data.utils.DataUtils
import db.MovieRepository
import config.ApiEndpoints
import entity.HistoryEntity
import entity.WatchListEntity
import app.local.HistoryDao
import app.local.WatchListDao
import preferences.PreferencesStore
import api.ApiResult
import retrofit2.HttpException

/**
 * The addToWatchList name is overloaded: the Long version posts to the server, while the
 * WatchListEntity version only inserts a local row, so callers pick remote or local by argument
 * type.
 */
class MovieRepositoryImpl(
    private val remoteApi: ApiService,
    preferencesStore: PreferencesStore,
    private val watchListDao: WatchListDao,
    private val historyDao: HistoryDao
) : MovieRepository {

    override suspend fun getHomeData(): ApiResult<List<HomeResponse>> =
        DataUtils.handleApi {
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.homePath()}"
            val response = remoteApi.getHomeData(
                endpoint,
                20,
                20
            )
            // A null result list becomes an empty list, so a success from this method never
            // carries null.
            ApiResult.Success(response.result ?: emptyList())
        }

    override suspend fun getNewest(category: String, page: Int, limit: Int): ApiResult<PageDataResponse<MovieResponse>> =
        DataUtils.handleApi {
            // The map keeps insertion order, so the query parameters go out as page, then limit,
            // both turned into strings, for example page 2 becomes "2".
            val params = linkedMapOf<String, String>()
            params["page"] = "$page"
            params["limit"] = "$limit"
            // The category is joined straight onto the path with no separator added here, so the
            // path string must already end where the category belongs.
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.newestPath()}${category}"
            val response = remoteApi.getFilteredMovies(
                endpoint,
                params
            )
            ApiResult.Success(response)
        }

    override suspend fun getPopular(category: String, page: Int, limit: Int): ApiResult<PageDataResponse<MovieResponse>> =
        DataUtils.handleApi {
            val params = linkedMapOf<String, String>()
            params["page"] = "$page"
            params["limit"] = "$limit"
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.popularPath()}${category}"
            val response = remoteApi.getFilteredMovies(
                endpoint,
                params
            )
            ApiResult.Success(response)
        }

    override suspend fun getTrending(category: String, page: Int, limit: Int): ApiResult<PageDataResponse<MovieResponse>> =
        DataUtils.handleApi {
            val params = linkedMapOf<String, String>()
            params["page"] = "$page"
            params["limit"] = "$limit"
            // Trending adds a fixed "/day" after the category; for example, category "movie"
            // yields trendingPath() followed by "movie/day".
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.trendingPath()}${category}/day"
            val response = remoteApi.getFilteredMovies(
                endpoint,
                params,
            )
            ApiResult.Success(response)
        }

    override suspend fun getTopSearch(): ApiResult<MovieListResponse> =
        DataUtils.handleApi {
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.topSearchPath()}"
            // Top search always sends the fixed arguments 1 and 20 and takes no paging input from
            // the caller.
            val response = remoteApi.getMovieList(endpoint, 1, 20)
            ApiResult.Success(response)
        }

    override suspend fun getMovieDetail(movieId: Long): ApiResult<MovieResponse> =
        DataUtils.handleApi {
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.movieDetailPath()}$movieId"
            val response = remoteApi.getMovieDetail(endpoint)
            ApiResult.Success(response)
        }

    override suspend fun getEpisodes(movieId: Long): ApiResult<ListEpisodeResponse> =
        DataUtils.handleApi {
            // Episodes and seasons share seasonPath(); they differ only in which ApiService method
            // is called and in the mediaType passed.
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.seasonPath()}"
            // The episodes of a movie: mediaType 1 (movie).
            val response = remoteApi.getEpisodes(endpoint, movieId, 1)
            ApiResult.Success(response)
        }

    override suspend fun getSeasons(movieId: Long, mediaType: Int): ApiResult<ListSeasonResponse> =
        DataUtils.handleApi {
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.seasonPath()}"
            // Unlike getEpisodes, the mediaType here comes from the caller.
            val response = remoteApi.getSeasons(endpoint, movieId, mediaType)
            ApiResult.Success(response)
        }

    override suspend fun getEpisodeDetail(episodeId: Long): ApiResult<EpisodeDetailResponse> =
        DataUtils.handleApi {
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.episodeDetailPath()}${episodeId}"
            val response = remoteApi.getEpisodeDetail(endpoint)
            ApiResult.Success(response)
        }

    override suspend fun addToWatchList(movieId: Long): ApiResult<Unit> =
        DataUtils.handleApi {
            // Adding sends the movie id in a request body, while removeFromWatchList below puts it
            // in the URL path.
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.addWatchListPath()}"
            remoteApi.addToWatchList(
                endpoint,
                AddToWatchListRequest(
                    movieId
                )
            )
            ApiResult.Success(Unit)
        }

    override suspend fun removeFromWatchList(movieId: Long): ApiResult<Unit> =
        DataUtils.handleApi {
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.removeWatchListPath()}${movieId}"
            remoteApi.removeFromWatchList(endpoint)
            ApiResult.Success(Unit)
        }

    override suspend fun search(keyword: String, page: Int, limit: Int): ApiResult<PageDataResponse<MovieResponse>> =
        DataUtils.handleApi {
            val params = linkedMapOf<String, String>()
            params["page"] = "$page"
            params["limit"] = "$limit"
            // Search reuses getFilteredMovies and differs from the category lists only by this
            // extra keyword parameter and its path.
            params["keyword"] = keyword
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.searchPath()}"
            val response = remoteApi.getFilteredMovies(
                endpoint,
                params
            )
            ApiResult.Success(response)
        }

    override suspend fun getContinueWatch(
        filter: String?,
        page: Int,
        limit: Int
    ): ApiResult<List<ContinueWatchResponse>> =
        DataUtils.handleApi {
            val params = linkedMapOf<String, String>()
            params["page"] = "$page"
            params["limit"] = "$limit"
            // The filter is added only when it is non-null and holds a non-space character; for
            // example, null, "" or "  " sends no filter. The check also smart-casts filter to
            // String for the put.
            if (!filter.isNullOrBlank()) {
                params["filter"] = filter
            }
            // The literal "continue-watch" is appended after watchBasePath(), so that path must
            // end with the separator the server expects.
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.watchBasePath()}continue-watch"
            val response = remoteApi.getContinueWatch(endpoint, params)
            ApiResult.Success(response)
        }

    override suspend fun continueWatch(episodeId: Long, time: Long, percent: Int): ApiResult<Unit> =
        DataUtils.handleApi {
            // Episode id, time and percent are forwarded unchecked; any range limits on percent or
            // time are not enforced here.
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.continueWatchPath()}"
            remoteApi.updateWatchProgress(endpoint, episodeId, time, percent)
            ApiResult.Success(Unit)
        }

    override suspend fun removeContinueWatch(watchId: Long): ApiResult<Unit> =
        DataUtils.handleApi {
            // Here a "/" is inserted before the id, unlike the other id-bearing paths, which
            // append the id directly.
            val endpoint = "${ApiEndpoints.baseUrl()}${ApiEndpoints.continueWatchPath()}/$watchId"
            val response = remoteApi.removeContinueWatch(endpoint)
            // An unsuccessful HTTP status is reported as an HttpException
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            ApiResult.Success(Unit)
        }

    override suspend fun addToHistory(history: HistoryEntity): ApiResult<Unit> =
        DataUtils.handleApi {
            historyDao.insert(history)
            ApiResult.Success(Unit)
        }

    override suspend fun getHistory(date: String?): ApiResult<List<HistoryEntity>> =
        DataUtils.handleApi {
            // A null date reads the unfiltered history, and any other value filters by view date.
            // Both calls pass the fixed arguments 0 and 20, so the caller has no paging control
            // over history.
            val result = if (date == null) {
                historyDao.getHistory(0, 20)
            } else {
                historyDao.getHistoryByViewDate(date, 0, 20)
            }
            ApiResult.Success(result)
        }

    override suspend fun clearHistory(): ApiResult<Unit> =
        DataUtils.handleApi {
            historyDao.deleteAll()
            ApiResult.Success(Unit)
        }

    override suspend fun addToWatchList(watchList: WatchListEntity): ApiResult<Unit> =
        DataUtils.handleApi {
            // Only the local table changes here, and the server watch list is not touched.
            watchListDao.insert(watchList)
            ApiResult.Success(Unit)
        }

    override suspend fun removeFromLocalWatchList(movieId: Long): ApiResult<Unit> =
        DataUtils.handleApi {
            // Deletes local rows by movie id only, and there is no matching server call.
            watchListDao.deleteByMovieId(movieId)
            ApiResult.Success(Unit)
        }

    override suspend fun checkInLocalWatchList(movieId: Long): ApiResult<Boolean> =
        DataUtils.handleApi {
            // Any positive count means present; for example, 0 gives false, while 1 or 2
            // (duplicate rows) give true.
            val inWatchList = watchListDao.countByMovieId(movieId) > 0
            ApiResult.Success(inWatchList)
        }

    override suspend fun getLocalWatchList(type: String, page: Int, limit: Int): ApiResult<List<WatchListEntity>> =
        DataUtils.handleApi {
            // Page is 1-based and becomes an offset of (page - 1) * limit; for example, page 3
            // with limit 20 passes 40. Page 0 would pass a negative value.
            ApiResult.Success(watchListDao.getWatchList(type, (page - 1) * limit, limit))
        }

    override suspend fun clearLocalData(): ApiResult<Unit> =
        DataUtils.handleApi {
            // History and watch list are cleared by two separate calls with no shared transaction
            // shown, so if the second call fails, history is already gone.
            historyDao.deleteAll()
            watchListDao.deleteAll()
            ApiResult.Success(Unit)
        }
}
