/*
 * Fetches the seasons for an id and media type, translating the type into a numeric code for the
 * repository and returning only the mapped seasons list.
 */
package com.obritec.domain.usecase.movie

import api.ApiResult
import com.obritec.domain.model.Season
import com.obritec.domain.type.MediaType
import db.MovieRepository
import app.mapper.SeasonListMapper

class GetListSeasonUseCase(
    private val movieRepository: MovieRepository,
    private val seasonMapper: SeasonListMapper
){
    suspend operator fun invoke(id: Long, type: MediaType): Result<List<Season>>{
        // MOVIE becomes 1 and every other MediaType becomes 2.
        val typeCode = if(type == MediaType.MOVIE) 1 else 2
        return when(val result = movieRepository.getSeasons(id, typeCode)){
            is ApiResult.Success -> Result.success(seasonMapper.map(result.data).seasons)
            is ApiResult.Failure -> Result.failure(result.exception)
        }
    }
}
