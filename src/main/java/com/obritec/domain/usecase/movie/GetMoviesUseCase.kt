/*
 * Fetches one page of movies for a media type and a listing type, maps the response items to
 * domain movies and returns them in a Result. A failed repository call passes its exception
 * through unchanged.
 */
package com.obritec.domain.usecase.movie

import api.ApiResult
import com.obritec.domain.model.Movie
import com.obritec.domain.type.MediaType
import com.obritec.domain.type.PageType
import db.MovieRepository
import javax.inject.Inject
import app.mapper.MovieMapper
import app.content.Page

class GetMoviesUseCase @Inject constructor(
    private val movieRepository: MovieRepository,
    private val movieMapper: MovieMapper,
) {
    suspend operator fun invoke(
        type: MediaType,
        param: PageType,
        page: Int,
        pageSize: Int,
    ): Result<Page<Movie>> {
        // Each page type selects its own repository call, and each is given the media type's value
        // with the same page and pageSize.
        val apiResponse = when (param) {
            PageType.POPULAR -> movieRepository.getPopular(type.value, page, pageSize)
            PageType.TRENDING -> movieRepository.getTrending(type.value, page, pageSize)
            // LATEST is served by the repository's newest listing.
            PageType.LATEST -> movieRepository.getNewest(type.value, page, pageSize)
        }
        return when (apiResponse) {
            is ApiResult.Success -> {
                val movies = movieMapper.mapAll(apiResponse.data.items)
                // The Page carries the requested page and pageSize, not values from the response;
                // only the items are taken from it. For example, asking for page 2 with size 20
                // yields Page(2, 20, movies), even if fewer than 20 items came back.
                Result.success(Page(page, pageSize, movies))
            }

            is ApiResult.Failure -> Result.failure(apiResponse.exception)
        }
    }
}
