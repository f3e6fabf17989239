/*
 * Loads one page of the continue-watching list and returns only the movies, passing type, page and
 * limit to the repository unchanged.
 */
package com.obritec.domain.usecase.movie

import com.obritec.domain.model.Movie
import app.mapper.ContinueWatchMapper
import api.ApiResult
import db.MovieRepository

class GetListContinueWatchUseCase(
    private val movieRepository: MovieRepository,
    private val continueWatchMapper: ContinueWatchMapper,
) {
    suspend fun getContinueWatchList(
        type: String?,
        page: Int,
        limit: Int,
    ): Result<List<Movie>> {
        // Entries whose mapped movie is null are dropped, so a page can hold fewer movies than
        // limit.
        return when (val result = movieRepository.getContinueWatch(type, page, limit)) {
            is ApiResult.Failure -> Result.failure(result.exception)
            is ApiResult.Success ->
                Result.success(
                    continueWatchMapper
                        .mapAll(result.data)
                        .filter { it.movie != null }
                        .map { it.movie!! },
                )
        }
    }
}
