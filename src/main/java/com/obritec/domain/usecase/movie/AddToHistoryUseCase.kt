package com.obritec.domain.usecase.movie

import api.ApiResult
import com.obritec.domain.model.Movie
import db.MovieRepository
import entity.HistoryEntity
import java.util.Date
import javax.inject.Inject
import util.DateFormatter

class AddToHistoryUseCase @Inject constructor(
    private val movieRepository: MovieRepository,
) {
    suspend operator fun invoke(movie: Movie): Result<Unit> {
        // The history row is a snapshot of the movie. Countries and genres are stored as formatted
        // values, and viewDate is the current day in DateFormatter's format.
        val entity = HistoryEntity(
            movieId = movie.id,
            title = movie.title,
            type = movie.type.value,
            posterUrl = movie.posterPath,
            backdropUrl = movie.backdropPath,
            releaseDate = movie.releaseDate,
            countries = movie.formatCountries(),
            genres = movie.formatGenres(),
            viewDate = DateFormatter.format(Date()),
            overview = movie.overview
        )
        // A repository failure passes its exception through unchanged.
        return when (val response = movieRepository.addToHistory(entity)) {
            is ApiResult.Success -> Result.success(Unit)
            is ApiResult.Failure -> Result.failure(response.exception)
        }
    }
}
