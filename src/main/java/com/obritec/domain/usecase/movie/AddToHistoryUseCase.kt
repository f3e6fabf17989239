package com.obritec.domain.usecase.movie

import com.obritec.domain.model.Movie
import db.MovieRepository

class AddToHistoryUseCase(
    private val movieRepository: MovieRepository
){
    /**
     * Always returns success; exceptions from the repository propagate to the caller.
     */
    suspend operator fun invoke(movie: Movie): Result<Unit>{
        val result = movieRepository.addToHistory(movie)
        return Result.success(result)
    }
}
