package com.obritec.domain.usecase.movie

import db.MovieRepository

class ClearHistoryUseCase(
    private val movieRepository: MovieRepository
){
    /**
     * Reports success whenever clearHistory returns; a thrown exception propagates instead.
     */
    suspend operator fun invoke(): Result<Unit>{
        return Result.success(movieRepository.clearHistory())
    }
}
