/*
 * Fetches the detail of one episode and maps it to an EpisodeSource. The parameter is named
 * movieId but goes straight to getEpisodeDetail, and failures keep the repository's exception.
 */
package com.obritec.domain.usecase.movie

import api.ApiResult
import com.obritec.domain.model.EpisodeSource
import db.MovieRepository
import app.mapper.EpisodeDetailMapper

class GetEpisodeDetailUseCase(
    private val movieRepository: MovieRepository,
    private val episodeDetailMapper: EpisodeDetailMapper
){
    suspend operator fun invoke(movieId: Long): Result<EpisodeSource>{
        return when(val result = movieRepository.getEpisodeDetail(movieId)){
            is ApiResult.Success -> Result.success(episodeDetailMapper.map(result.data))
            is ApiResult.Failure -> Result.failure(result.exception)
        }
    }
}
