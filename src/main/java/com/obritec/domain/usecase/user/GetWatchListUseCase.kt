/*
 * Returns one page of the watch list for a media type as a Result of PageData of Movie. A
 * logged-in user gets the remote list, mapped through the page mapper. A guest gets rows from the
 * movie repository's local store, which are converted to Movie objects here.
 */
package com.obritec.domain.usecase.user

import com.obritec.data.model.response.MovieResponse
import com.obritec.domain.model.Movie
import api.ApiResult
import com.obritec.domain.type.MediaType
import db.MovieRepository
import db.UserRepository
import app.mapper.MovieMapper
import app.mapper.PageDataMapper
import app.content.PageData
import java.util.Locale
import u5.mapToResult

class GetWatchListUseCase(
    private val userRepository: UserRepository,
    private val moviePageMapper: PageDataMapper<MovieResponse, Movie, MovieMapper>,
    private val movieRepository: MovieRepository,
) {
    suspend fun getWatchList(
        type: MediaType,
        page: Int
    ): Result<PageData<Movie>> {
        // The remote query gets the type name lowercased with the default locale, while the local
        // query gets type.value unchanged.
        val typeName = type.value.lowercase(Locale.getDefault())
        // A guest's list is the one kept on the device.
        if (!userRepository.isLoggedIn()) return localWatchList(type, page)
        val result = userRepository.getWatchList(
            type = typeName,
            page = page
        )
        return result.mapToResult(moviePageMapper)
    }

    /**
     * Asks for one page of PAGE_SIZE saved rows. Null text fields become empty strings, and
     * inWatchList is set to true because every row comes from the saved list. The same page number
     * fills both of PageData's first two arguments.
     */
    private suspend fun localWatchList(type: MediaType, page: Int): Result<PageData<Movie>> =
        when (val result = movieRepository.getLocalWatchList(type.value, page, PAGE_SIZE)) {
            is ApiResult.Failure -> Result.failure(result.exception)
            is ApiResult.Success -> Result.success(PageData(page, page, result.data.map {
                Movie(
                    id = it.movieId,
                    backdropPath = it.backdropUrl.orEmpty(),
                    posterPath = it.posterUrl.orEmpty(),
                    title = it.title.orEmpty(),
                    releaseDate = it.releaseDate.orEmpty(),
                    type = type,
                    inWatchList = true,
                ).apply {
                    // Genre and country names are set after construction because they are not
                    // constructor parameters.
                    genreNames = it.genres.orEmpty()
                    countryNames = it.countries.orEmpty()
                }
            }))
        }

    private companion object {
        /**
         * Row count for each local page, used only when the user is a guest.
         */
        const val PAGE_SIZE = 20
    }

}
