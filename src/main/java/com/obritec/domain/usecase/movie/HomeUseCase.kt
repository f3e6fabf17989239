package com.obritec.domain.usecase.movie

import com.obritec.domain.model.Movie
import app.mapper.HomeMapper
import network.ApiResult
import repository.MovieRepository

class HomeUseCase(
    private val homeRepository: MovieRepository,
    private val homeMapper: HomeMapper,
) {
    suspend fun getHomeContent(): Result<List<Movie>> {
        // Failure passes the repository's exception through unchanged; nothing is retried or
        // cached here.
        return when (val result = homeRepository.getHome()) {
            is ApiResult.Failure -> Result.failure(result.exception)
            is ApiResult.Success -> Result.success(homeMapper.mapAll(result.data))
        }
    }
}
