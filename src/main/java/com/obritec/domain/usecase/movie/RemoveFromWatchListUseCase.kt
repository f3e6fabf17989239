/*
 * Removes a movie from the remote or local watch list depending on login state, and returns a Unit
 * Result.
 */
package com.obritec.domain.usecase.movie

import com.obritec.domain.model.Movie
import db.MovieRepository
import db.UserRepository
import u5.toUnitResult

class RemoveFromWatchListUseCase(
    private val movieRepository: MovieRepository,
    private val userRepository: UserRepository,
) {
    suspend fun removeFromWatchList(movie: Movie): Result<Unit> {
        // The branch is chosen on every call, and only the movie's id is passed on.
        val result = if (userRepository.isLoggedIn()) {
            movieRepository.removeFromWatchList(movie.id)
        } else {
            movieRepository.removeFromLocalWatchList(movie.id)
        }

        return result.toUnitResult()
    }
}
