/*
 * Removes a movie from the continue-watching list by id, turning the repository's ApiResult into a
 * Result that drops any success payload and passes a failure's exception through.
 */
package com.obritec.domain.usecase.movie

import api.ApiResult
import db.MovieRepository
import javax.inject.Inject

class RemoveContinueWatchUseCase @Inject constructor(
    private val movieRepository: MovieRepository,
) {
    suspend operator fun invoke(id: Long): Result<Unit> {
        val response = movieRepository.removeContinueWatch(id)
        return when (response) {
            is ApiResult.Success -> Result.success(Unit)
            is ApiResult.Failure -> Result.failure(response.exception)
        }
    }
}
