package com.obritec.domain.usecase.movie

import com.obritec.domain.model.Movie
import repository.MovieRepository
import repository.UserRepository
import util.toUnitResult

class RemoveFromWatchListUseCase(
    private val movieRepository: MovieRepository,
    private val userRepository: UserRepository,
) {
    suspend fun toggleWatchList(movie: Movie): Result<Unit> {
        val result = if (userRepository.isLoggedIn()) {
            movieRepository.addToWatchList(movie.id)
        } else {
            movieRepository.removeFromWatchList(movie.id)
        }

        // The repository's payload is discarded; callers only learn success or failure.
        return result.toUnitResult()
    }
}
