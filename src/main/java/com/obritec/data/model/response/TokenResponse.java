/*
 * Has no @Json names, so its JSON keys are exactly token and expires.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.JsonClass;

/**
 * One token and its expiry. Read and written by TokenResponseJsonAdapter; token is replaced when the
 * session is refreshed.
 */
@JsonClass(generateAdapter = true)
public final class TokenResponse {
    public String token;
    /**
     * expires is kept as a String and is not parsed into a time.
     */
    public final String expires;

    public TokenResponse(String token, String expires) {
        this.token = token;
        this.expires = expires;
    }
}
