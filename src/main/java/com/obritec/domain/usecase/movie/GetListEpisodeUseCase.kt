/*
 * Fetches the episodes of a movie by id. The mapper converts the whole response, and only its
 * episodes list is returned.
 */
package com.obritec.domain.usecase.movie

import api.ApiResult
import com.obritec.domain.model.Episode
import db.MovieRepository
import app.mapper.EpisodeListMapper

class GetListEpisodeUseCase(
    private val movieRepository: MovieRepository,
    private val episodeMapper: EpisodeListMapper
){
    suspend operator fun invoke(movieId: Long): Result<List<Episode>>{
        // A failure carries the repository's exception instead of a list.
        return when(val result = movieRepository.getEpisodes(movieId)){
            is ApiResult.Success -> Result.success(episodeMapper.map(result.data).episodes)
            is ApiResult.Failure -> Result.failure(result.exception)
        }
    }
}
