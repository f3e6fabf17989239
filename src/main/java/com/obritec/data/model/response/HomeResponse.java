/*
 * Carries one row whose type decides how it is shown; the other eight fields are optional
 * references under snake_case keys.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * One home row; type 1 is a slider, 2 a movie row, 3 tabs, 5 continue watching, any other a shortcut row.
 */
public final class HomeResponse {
    /**
     * Boxed Integer, so a null type must be handled before it is compared with the row codes.
     */
    @Json(name = "type")
    public final Integer type;
    @Json(name = "title")
    public final String title;
    @Json(name = "link")
    public final String link;
    @Json(name = "filters")
    public final List<FilterResponse> filters;
    /**
     * sliders and movies share the MovieResponse element type, so the same item shape serves both
     * the slider and the movie rows.
     */
    @Json(name = "sliders")
    public final List<MovieResponse> sliders;
    @Json(name = "movies")
    public final List<MovieResponse> movies;
    @Json(name = "tabs")
    public final List<TabResponse> tabs;
    /**
     * Field continueWatches reads the continue_watches key; the same key also feeds
     * ListEpisodeResponse and ListSeasonResponse.
     */
    @Json(name = "continue_watches")
    public final List<ContinueWatchResponse> continueWatches;
    @Json(name = "shortcuts")
    public final List<ShortcutResponse> shortcuts;

    public HomeResponse(Integer type, String title, String link, List<FilterResponse> filters, List<MovieResponse> sliders, List<MovieResponse> movies, List<TabResponse> tabs, List<ContinueWatchResponse> continueWatches, List<ShortcutResponse> shortcuts) {
        this.type = type;
        this.title = title;
        this.link = link;
        this.filters = filters;
        this.sliders = sliders;
        this.movies = movies;
        this.tabs = tabs;
        this.continueWatches = continueWatches;
        this.shortcuts = shortcuts;
    }
}
