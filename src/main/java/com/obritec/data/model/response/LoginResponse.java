/*
 * Bundles the signed-in user with its session tokens.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * The user and the token pair that login, login by code and registration return; kept as JSON under the login key.
 */
public final class LoginResponse {
    /**
     * Not final, unlike tokens, so the user can be replaced on an existing object while the token
     * pair reference stays fixed.
     */
    @Json(name = "user")
    public UserResponse user;
    @Json(name = "tokens")
    public final TokenDataResponse tokens;

    public LoginResponse(UserResponse user, TokenDataResponse tokens) {
        this.user = user;
        this.tokens = tokens;
    }
}
