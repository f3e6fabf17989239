/*
 * Carries one title's display data, its ratings, a watch-list flag and nested lists of genres,
 * countries, casts, companies and seasons, each under its snake_case key. Only id is primitive.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * A movie or series, as list items and as the detail answer.
 */
public final class MovieResponse {
    /**
     * Primitive long, so a built object always has an id, while every other field can be null.
     */
    @Json(name = "id")
    public final long id;
    @Json(name = "backdrop_path")
    public final String backdropPath;
    @Json(name = "poster_path")
    public final String posterPath;
    @Json(name = "title")
    public final String title;
    @Json(name = "overview")
    public final String overview;
    @Json(name = "release_date")
    public final String releaseDate;
    @Json(name = "runtime")
    public final Integer runtime;
    /**
     * type is a String here, whereas HomeResponse uses an Integer type for rows; the two are not
     * interchangeable.
     */
    @Json(name = "type")
    public final String type;
    @Json(name = "slug")
    public final String slug;
    @Json(name = "trailer")
    public final String trailer;
    /**
     * infoCompleted and inWatchList are boxed Integer flags, not booleans; unboxing a null one
     * throws.
     */
    @Json(name = "info_completed")
    public final Integer infoCompleted;
    @Json(name = "latest_season")
    public final Integer latestSeason;
    @Json(name = "latest_episode")
    public final Integer latestEpisode;
    @Json(name = "quality")
    public final String quality;
    /**
     * Boxed Double, so a missing rating stays null rather than 0.0.
     */
    @Json(name = "imdb_rating")
    public final Double imdbRating;
    @Json(name = "updated_at")
    public final Long updatedAt;
    @Json(name = "genres")
    public final List<GenreResponse> genres;
    @Json(name = "countries")
    public final List<CountryResponse> countries;
    @Json(name = "casts")
    public final List<CastResponse> casts;
    @Json(name = "companies")
    public final List<CompanyResponse> companies;
    /**
     * Each SeasonResponse can carry its own episodes list, so a detail answer may nest episodes
     * two levels down.
     */
    @Json(name = "seasons")
    public final List<SeasonResponse> seasons;
    @Json(name = "in_watch_list")
    public final Integer inWatchList;
    @Json(name = "vote")
    public final VoteResponse vote;

    /**
     * Takes twenty-three positional arguments, many of them String or Integer, so a swapped pair
     * still compiles; keep call sites in this exact order.
     */
    public MovieResponse(long id, String backdropPath, String posterPath, String title, String overview, String releaseDate, Integer runtime, String type, String slug, String trailer, Integer infoCompleted, Integer latestSeason, Integer latestEpisode, String quality, Double imdbRating, Long updatedAt, List<GenreResponse> genres, List<CountryResponse> countries, List<CastResponse> casts, List<CompanyResponse> companies, List<SeasonResponse> seasons, Integer inWatchList, VoteResponse vote) {
        this.id = id;
        this.backdropPath = backdropPath;
        this.posterPath = posterPath;
        this.title = title;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.type = type;
        this.slug = slug;
        this.trailer = trailer;
        this.infoCompleted = infoCompleted;
        this.latestSeason = latestSeason;
        this.latestEpisode = latestEpisode;
        this.quality = quality;
        this.imdbRating = imdbRating;
        this.updatedAt = updatedAt;
        this.genres = genres;
        this.countries = countries;
        this.casts = casts;
        this.companies = companies;
        this.seasons = seasons;
        this.inWatchList = inWatchList;
        this.vote = vote;
    }
}
