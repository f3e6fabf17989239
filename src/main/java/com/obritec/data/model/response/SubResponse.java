/*
 * Holds one subtitle's link, language, name, label and status; all six fields, including id, can
 * be null.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * A subtitle of an episode.
 */
public final class SubResponse {
    /**
     * Boxed Long, unlike the primitive ids of GenreResponse and MovieResponse, so a subtitle may
     * lack an id.
     */
    @Json(name = "id")
    public final Long id;
    @Json(name = "url")
    public final String url;
    @Json(name = "language")
    public final String language;
    @Json(name = "name")
    public final String name;
    @Json(name = "label")
    public final String label;
    @Json(name = "status")
    public final Integer status;

    public SubResponse(Long id, String url, String language, String name, String label, Integer status) {
        this.id = id;
        this.url = url;
        this.language = language;
        this.name = name;
        this.label = label;
        this.status = status;
    }
}
