/*
 * Holds one genre with a primitive long id, which can never be null, plus nullable name, slug and
 * status under same-named keys.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

public final class GenreResponse {
    @Json(name = "id")
    public final long id;
    @Json(name = "name")
    public final String name;
    @Json(name = "slug")
    public final String slug;
    @Json(name = "status")
    public final Integer status;

    public GenreResponse(long id, String name, String slug, Integer status) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.status = status;
    }
}
