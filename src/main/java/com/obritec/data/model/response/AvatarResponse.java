/*
 * Holds an avatar's numeric id and its url, read from the keys id and url.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

public final class AvatarResponse {
    @Json(name = "id")
    public final long id;
    @Json(name = "url")
    public final String url;

    public AvatarResponse(long id, String url) {
        this.id = id;
        this.url = url;
    }
}
