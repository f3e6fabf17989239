/*
 * Holds four sizes keyed full_size, high_size, medium_size and low_size, matching the full, high,
 * medium and low lists of StreamingResponse.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * File sizes of an episode for each quality.
 */
public final class FileSizeResponse {
    /**
     * Boxed Long, so any of the four sizes can be null.
     */
    @Json(name = "full_size")
    public final Long fullSize;
    @Json(name = "high_size")
    public final Long highSize;
    @Json(name = "medium_size")
    public final Long mediumSize;
    @Json(name = "low_size")
    public final Long lowSize;

    public FileSizeResponse(Long fullSize, Long highSize, Long mediumSize, Long lowSize) {
        this.fullSize = fullSize;
        this.highSize = highSize;
        this.mediumSize = mediumSize;
        this.lowSize = lowSize;
    }
}
