/*
 * One country entry read from JSON: id, name, code, slug and status, under keys of the same names.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

public final class CountryResponse {
    @Json(name = "id")
    public final long id;
    @Json(name = "name")
    public final String name;
    @Json(name = "code")
    public final String code;
    @Json(name = "slug")
    public final String slug;
    /**
     * Boxed Integer, so status can be null, unlike the primitive id.
     */
    @Json(name = "status")
    public final Integer status;

    public CountryResponse(long id, String name, String code, String slug, Integer status) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.slug = slug;
        this.status = status;
    }
}
