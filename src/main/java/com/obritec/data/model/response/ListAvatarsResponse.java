/*
 * Wraps the avatars list under the avatars key; the list reference can be null.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

public final class ListAvatarsResponse {
    @Json(name = "avatars")
    public final List<AvatarResponse> avatars;

    public ListAvatarsResponse(List<AvatarResponse> avatars) {
        this.avatars = avatars;
    }
}
