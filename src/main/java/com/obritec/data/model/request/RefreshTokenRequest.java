/*
 * Holds the one refresh token string sent in a request body as an immutable value whose equality,
 * hash and text form all depend on that token alone. RefreshTokenRequestJsonAdapter reads and
 * writes it under the JSON name refreshToken.
 */
package com.obritec.data.model.request;

import text.StringBuilders;

import androidx.activity.e_2;

import json.JsonField;
import json.JsonModel;

import runtime.Intrinsics;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class RefreshTokenRequest {

    /**
     * Final and set once in the constructor, so an instance never changes; copy builds a new
     * object instead.
     */
    public final String refreshToken;

    public RefreshTokenRequest(@JsonField(name = "refreshToken") String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.refreshToken = refreshToken;
    }

    public final RefreshTokenRequest copy(@JsonField(name = "refreshToken") String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        return new RefreshTokenRequest(refreshToken);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshTokenRequest)) {
            return false;
        }
        RefreshTokenRequest refreshTokenRequest = (RefreshTokenRequest) obj;
        if (!Intrinsics.areEqual(this.refreshToken, refreshTokenRequest.refreshToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the token's own hash, which matches equals, since equals compares nothing
        // else.
        return this.refreshToken.hashCode();
    }

    @Override
    public final String toString() {
        return e_2.f(StringBuilders.create("RefreshTokenRequest(refreshToken="), this.refreshToken, ')');
    }
}
