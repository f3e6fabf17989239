/*
 * Runs a paged movie search through the repository and maps the found items into a Page.
 */
package com.obritec.domain.usecase.movie

import com.obritec.domain.model.Movie
import app.content.Page
import app.mapper.MovieMapper
import api.ApiResult
import db.MovieRepository

class SearchUseCase(
    private val movieRepository: MovieRepository,
    private val movieMapper: MovieMapper,
) {
    suspend fun searchMovies(
        query: String,
        page: Int,
        limit: Int,
    ): Result<Page<Movie>> {
        return when (val result = movieRepository.search(query, page, limit)) {
            is ApiResult.Failure -> Result.failure(result.exception)
            is ApiResult.Success -> Result.success(
                Page(page, limit, movieMapper.mapAll(result.data.items)),
            )
        }
    }
}
