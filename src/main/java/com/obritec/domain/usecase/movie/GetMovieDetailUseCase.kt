/*
 * Loads one movie by id, maps it to the domain model and returns it in a Result, or the fetch
 * failure's exception. For a guest, inWatchList is then filled from the local watch list.
 */
package com.obritec.domain.usecase.movie

import api.ApiResult
import com.obritec.domain.model.Movie
import db.MovieRepository
import db.UserRepository
import javax.inject.Inject
import app.mapper.MovieMapper

class GetMovieDetailUseCase @Inject constructor(
    private val movieRepository: MovieRepository,
    private val movieMapper: MovieMapper,
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(id: Long): Result<Movie> {
        val response = movieRepository.getMovieDetail(id)
        if (response !is ApiResult.Success) {
            return Result.failure((response as ApiResult.Failure).exception)
        }
        val movie = movieMapper.map(response.data)
        // The watch-list state is only looked up separately when no user is logged in
        if (userRepository.isLoggedIn())
            return Result.success(movie)

        // A failed local lookup is not reported: the movie is still returned, with inWatchList set
        // to false.
        movie.inWatchList = when (val result = movieRepository.checkInLocalWatchList(movie.id)) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> false
        }
        return Result.success(movie)
    }
}
