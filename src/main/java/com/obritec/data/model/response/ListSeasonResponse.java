/*
 * Pairs the seasons list with the watch entries; both references can be null.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The seasons of a series with the user's continue-watch entries.
 */
public final class ListSeasonResponse {
    @Json(name = "seasons")
    public final List<SeasonResponse> seasons;
    @Json(name = "continue_watches")
    public final List<ContinueWatchResponse> continueWatchList;

    public ListSeasonResponse(List<SeasonResponse> seasons, List<ContinueWatchResponse> continueWatchList) {
        this.seasons = seasons;
        this.continueWatchList = continueWatchList;
    }
}
