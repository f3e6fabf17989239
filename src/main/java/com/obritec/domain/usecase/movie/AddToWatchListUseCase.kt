/*
 * Adds a movie to the watch list through MovieRepository. UserRepository's login state picks which
 * repository call is made, and the ApiResult from that call becomes a Result<Unit>.
 */
package com.obritec.domain.usecase.movie

import api.ApiResult
import com.obritec.domain.model.Movie
import db.MovieRepository
import db.UserRepository
import entity.WatchListEntity
import javax.inject.Inject

class AddToWatchListUseCase @Inject constructor(
    private val movieRepository: MovieRepository,
    private val userRepository: UserRepository,
) {

    suspend operator fun invoke(movie: Movie): Result<Unit> {
        // Logged-in users add by id remotely, otherwise the movie is stored locally
        val response = if (userRepository.isLoggedIn()) {
            movieRepository.addToWatchList(movie.id)
        } else {
            // The local entry copies the movie's display fields, with countries and genres stored
            // in the movie's formatted form.
            val entity = WatchListEntity(
                movieId = movie.id,
                title = movie.title,
                type = movie.type.value,
                posterUrl = movie.posterPath,
                backdropUrl = movie.backdropPath,
                releaseDate = movie.releaseDate,
                countries = movie.formatCountries(),
                genres = movie.formatGenres(),
            )
            movieRepository.addToWatchList(entity)
        }
        // Both branches produce an ApiResult, so one when covers both paths, and a failure passes
        // the repository's exception on unchanged.
        return when (response) {
            is ApiResult.Success -> Result.success(Unit)
            is ApiResult.Failure -> Result.failure(response.exception)
        }
    }
}
