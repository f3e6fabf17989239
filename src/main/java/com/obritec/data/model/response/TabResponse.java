/*
 * Names one tab and lists its MovieResponse items under movies.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * One tab of a home tabs row.
 */
public final class TabResponse {
    /**
     * This id is a String, unlike the numeric ids elsewhere, so compare it with equals rather than
     * ==.
     */
    @Json(name = "id")
    public final String id;
    @Json(name = "title")
    public final String title;
    @Json(name = "movies")
    public final List<MovieResponse> movies;

    public TabResponse(String id, String title, List<MovieResponse> movies) {
        this.id = id;
        this.title = title;
        this.movies = movies;
    }
}
