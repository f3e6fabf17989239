/*
 * Carries one page of results with the page number and the totals for the whole listing; all four
 * fields are boxed and can be null.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * One page of movies.
 */
public final class MovieListResponse {
    @Json(name = "page")
    public final Integer page;
    @Json(name = "results")
    public final List<MovieResponse> results;
    @Json(name = "total_pages")
    public final Integer totalPages;
    @Json(name = "total_results")
    public final Integer totalResults;

    public MovieListResponse(Integer page, List<MovieResponse> results, Integer totalPages, Integer totalResults) {
        this.page = page;
        this.results = results;
        this.totalPages = totalPages;
        this.totalResults = totalResults;
    }
}
