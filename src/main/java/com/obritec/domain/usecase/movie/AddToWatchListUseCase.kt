package com.obritec.domain.usecase.movie

import com.obritec.domain.model.Movie
import db.MovieRepository
import db.UserRepository

class AddToWatchListUseCase(
    private val movieRepository: MovieRepository,
    private val userRepository: UserRepository
 ){
    /**
     * Always returns success; exceptions thrown by addToWatchList reach the caller unchanged.
     */
    suspend operator fun invoke(movie: Movie): Result<Unit>{
        val result = movieRepository.addToWatchList(movie)
        return Result.success(result)
    }
}
