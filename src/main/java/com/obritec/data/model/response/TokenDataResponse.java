/*
 * Maps the JSON keys access and refresh onto the fields accessToken and refreshToken, both
 * TokenResponse values.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * The access and refresh tokens of a session.
 */
public final class TokenDataResponse {
    @Json(name = "access")
    public final TokenResponse accessToken;
    @Json(name = "refresh")
    public final TokenResponse refreshToken;

    public TokenDataResponse(TokenResponse accessToken, TokenResponse refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}
