/*
 * Pairs two lists from one answer, episodes under episodes and watch entries under
 * continue_watches; either reference can be null.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The episodes of a movie with the user's continue-watch entries.
 */
public final class ListEpisodeResponse {
    @Json(name = "episodes")
    public final List<EpisodeResponse> episodes;
    @Json(name = "continue_watches")
    public final List<ContinueWatchResponse> continueWatches;

    public ListEpisodeResponse(List<EpisodeResponse> episodes, List<ContinueWatchResponse> continueWatches) {
        this.episodes = episodes;
        this.continueWatches = continueWatches;
    }
}
