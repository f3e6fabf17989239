/*
 * Loads home data from the movie repository and maps it into home rows wrapped in a Kotlin Result.
 */
package com.obritec.domain.usecase.movie

import app.content.HomeRow
import app.mapper.HomeMapper
import api.ApiResult
import db.MovieRepository

class HomeUseCase(
    private val movieRepository: MovieRepository,
    private val homeMapper: HomeMapper,
) {
    suspend fun getHomeContent(): Result<List<HomeRow>> {
        // The when over ApiResult turns a failure's exception into Result.failure unchanged.
        return when (val result = movieRepository.getHomeData()) {
            is ApiResult.Failure -> Result.failure(result.exception)
            is ApiResult.Success -> Result.success(homeMapper.mapAll(result.data))
        }
    }
}
