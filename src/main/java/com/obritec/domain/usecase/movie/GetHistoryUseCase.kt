/*
 * Loads viewing history for a HistoryPageType tab. The tab picks a date string, the repository is
 * queried with it, and the rows are mapped to Movie items.
 */
package com.obritec.domain.usecase.movie

import api.ApiResult
import com.obritec.domain.model.Movie
import com.obritec.domain.type.HistoryPageType
import db.MovieRepository
import java.util.Date
import javax.inject.Inject
import app.mapper.MovieItemMapper
import util.DateFormatter

class GetHistoryUseCase @Inject constructor(
    private val movieRepository: MovieRepository,
    private val historyMapper: MovieItemMapper
) {
    suspend operator fun invoke(type: HistoryPageType): Result<List<Movie>> {
        // ALL sends a null date. TODAY and YESTERDAY send a day formatted by DateFormatter, the
        // same formatter AddToHistoryUseCase uses for viewDate.
        val date = when (type) {
            HistoryPageType.ALL -> null
            HistoryPageType.TODAY -> DateFormatter.format(Date())
            // 86,400,000 ms is 24 × 60 × 60 × 1000, one day, so a call at 09:00 formats 09:00 of
            // the day before.
            HistoryPageType.YESTERDAY -> DateFormatter.format(
                Date(System.currentTimeMillis() - 86400000L)
            )
        }

        return when (val response = movieRepository.getHistory(date)) {
            is ApiResult.Success -> {
                val movies = historyMapper.mapAll(response.data)
                Result.success(movies)
            }

            is ApiResult.Failure -> Result.failure(response.exception)
        }
    }
}
