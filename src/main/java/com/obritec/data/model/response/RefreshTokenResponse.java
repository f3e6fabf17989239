/*
 * Wraps a single TokenDataResponse under the tokens key, with copy, equals and hashCode all built
 * on that one field.
 */
package com.obritec.data.model.response;

import ad.w;

import vb.e_2;
import vb.i_2;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class RefreshTokenResponse {
    public final TokenDataResponse tokens;

    @Override
    public final String toString() {
        return w.c("RefreshTokenResponse(tokens=").append(tokens).append(')').toString();
    }

    public RefreshTokenResponse(@e_2(name = "tokens") TokenDataResponse tokens) {
        this.tokens = tokens;
    }

    public final RefreshTokenResponse copy(@e_2(name = "tokens") TokenDataResponse tokens) {
        return new RefreshTokenResponse(tokens);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshTokenResponse)) {
            return false;
        }
        RefreshTokenResponse response = (RefreshTokenResponse) o;
        if (!rc.e_2.a(tokens, response.tokens)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls tokens.hashCode() with no null check, so an instance built with null tokens throws
        // here; RefreshTokenResponseJsonAdapter.fromJson never builds one that way.
        return tokens.hashCode();
    }
}
