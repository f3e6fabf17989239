/*
 * One cast entry with id, name, profile path, character and order, each read from its snake_case
 * JSON key.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

public final class CastResponse {
    @Json(name = "id")
    public final long id;
    @Json(name = "name")
    public final String name;
    @Json(name = "profile_path")
    public final String profilePath;
    @Json(name = "character")
    public final String character;
    /**
     * Boxed, unlike the primitive id, so order can be null.
     */
    @Json(name = "order")
    public final Integer order;

    public CastResponse(long id, String name, String profilePath, String character, Integer order) {
        this.id = id;
        this.name = name;
        this.profilePath = profilePath;
        this.character = character;
        this.order = order;
    }
}
