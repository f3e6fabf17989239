package com.obritec.domain.usecase.movie

import com.obritec.domain.model.HistoryPageType
import db.MovieRepository
import mapper.HistoryMapper

class GetHistoryUseCase(
    private val movieRepository: MovieRepository,
    private val historyMapper: HistoryMapper
){
    /**
     * Wraps whatever getHistory returns as Any, so callers must cast it themselves.
     */
    suspend operator fun invoke(pageType: HistoryPageType): Result<Any>{
        val result = movieRepository.getHistory(pageType)
        return Result.success(result)
    }
}
