package com.obritec.domain.usecase.user

import com.obritec.data.model.response.MovieResponse
import com.obritec.domain.model.Movie
import com.obritec.domain.type.MediaType
import db.UserRepository
import app.mapper.MovieMapper
import app.mapper.PageDataMapper
import app.content.PageData
import java.util.Locale
import u5.mapToResult

class GetWatchListUseCase(
    private val userRepository: UserRepository,
    private val moviePageMapper: PageDataMapper<MovieResponse, Movie, MovieMapper>
) {
    suspend fun getWatchList(
        type: MediaType,
        page: Int
    ): Result<PageData<Movie>> {
        // The repository takes the media type as a lowercase string, so "Movie" is sent as
        // "movie".
        val name = type.value.lowercase(Locale.getDefault())
        // page is passed through unchanged, with no range check here.
        val result = userRepository.getWatchList(
            type = name,
            page = page
        )
        return result.mapToResult(moviePageMapper)
    }

}
