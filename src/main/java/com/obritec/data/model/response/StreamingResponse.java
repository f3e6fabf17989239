/*
 * Groups stream entries into five nullable lists keyed full, high, medium, low and original.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The streams of an episode for each quality.
 */
public final class StreamingResponse {
    /**
     * Each quality holds a list, so a level may offer several streams or none.
     */
    @Json(name = "full")
    public final List<StreamDataResponse> full;
    @Json(name = "high")
    public final List<StreamDataResponse> high;
    @Json(name = "medium")
    public final List<StreamDataResponse> medium;
    @Json(name = "low")
    public final List<StreamDataResponse> low;
    /**
     * original has no size counterpart in FileSizeResponse, which covers only full, high, medium
     * and low.
     */
    @Json(name = "original")
    public final List<StreamDataResponse> original;

    public StreamingResponse(List<StreamDataResponse> full, List<StreamDataResponse> high, List<StreamDataResponse> medium, List<StreamDataResponse> low, List<StreamDataResponse> original) {
        this.full = full;
        this.high = high;
        this.medium = medium;
        this.low = low;
        this.original = original;
    }
}
