/*
 * Fetches the top-search list from the movie repository and maps its results into domain movies,
 * passing any failure's exception through as Result.failure.
 */
package com.obritec.domain.usecase.movie

import com.obritec.domain.model.Movie
import app.mapper.MovieMapper
import api.ApiResult
import db.MovieRepository

class TopSearchUseCase(
    private val movieRepository: MovieRepository,
    private val movieMapper: MovieMapper,
) {
    suspend fun getTopSearchMovies(): Result<List<Movie>> {
        return when (val result = movieRepository.getTopSearch()) {
            is ApiResult.Failure -> Result.failure(result.exception)
            is ApiResult.Success -> Result.success(
                movieMapper.mapAll(result.data.results),
            )
        }
    }
}
