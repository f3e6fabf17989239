/*
 * Holds a saved watch position together with the movie it belongs to, read from snake_case JSON
 * keys.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * Where the user stopped watching an episode; currentTime in ms, progress in percent.
 */
public final class ContinueWatchResponse {
    @Json(name = "id")
    public final long id;
    /**
     * Every field after the primitive id is boxed, so any of them may be null.
     */
    @Json(name = "user_id")
    public final Long userId;
    @Json(name = "movie_id")
    public final Long movieId;
    @Json(name = "season_id")
    public final Long seasonId;
    @Json(name = "episode_id")
    public final Long episodeId;
    /**
     * Season and episode numbers sit beside their ids; the type itself does not check that the two
     * agree.
     */
    @Json(name = "season_number")
    public final Integer seasonNumber;
    @Json(name = "episode_number")
    public final Integer episodeNumber;
    @Json(name = "current_time")
    public final Long currentTime;
    @Json(name = "progress")
    public final Double progress;
    @Json(name = "duration")
    public final Long duration;
    /**
     * The nested movie object, held as a MovieResponse.
     */
    @Json(name = "movie")
    public final MovieResponse movie;

    /**
     * Parameters are assigned by position in declaration order, so swapping two of the same type
     * would still compile.
     */
    public ContinueWatchResponse(long id, Long userId, Long movieId, Long seasonId, Long episodeId, Integer seasonNumber, Integer episodeNumber, Long currentTime, Double progress, Long duration, MovieResponse movie) {
        this.id = id;
        this.userId = userId;
        this.movieId = movieId;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.currentTime = currentTime;
        this.progress = progress;
        this.duration = duration;
        this.movie = movie;
    }
}
