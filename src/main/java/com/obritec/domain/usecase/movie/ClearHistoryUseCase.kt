/*
 * Clears the viewing history through MovieRepository, reporting success as Unit and passing a
 * failure's exception on in the Result.
 */
package com.obritec.domain.usecase.movie

import api.ApiResult
import db.MovieRepository

class ClearHistoryUseCase(
    private val movieRepository: MovieRepository
){
    suspend operator fun invoke(): Result<Unit>{
        return when (val result = movieRepository.clearHistory()) {
            is ApiResult.Success -> Result.success(Unit)
            is ApiResult.Failure -> Result.failure(result.exception)
        }
    }
}
