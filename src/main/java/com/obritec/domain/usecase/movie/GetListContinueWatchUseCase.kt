package com.obritec.domain.usecase.movie

import com.obritec.domain.type.MediaType
import db.MovieRepository
import mapper.ContinueWatchMapper

class GetListContinueWatchUseCase(
    private val movieRepository: MovieRepository,
    private val continueWatchMapper: ContinueWatchMapper
){
    /**
     * page and limit pass through unchanged; the repository value comes back as Any.
     */
    suspend operator fun invoke(type: MediaType, page: Int, limit: Int): Result<Any>{
        return Result.success(movieRepository.getContinueWatchList(type, page, limit))
    }
}
