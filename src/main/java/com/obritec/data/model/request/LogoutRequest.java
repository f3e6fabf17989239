/*
 * Immutable request body holding one refresh token string under the JSON key refreshToken.
 * Equality, hashing and toString use only that string, and hashCode requires it to be non-null.
 */
package com.obritec.data.model.request;

import text.StringBuilders;

import androidx.activity.e_2;

import lang.ObjectChecks;

import json.JsonModel;
import json.JsonName;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class LogoutRequest {
    public final String refreshToken;

    public LogoutRequest(@JsonName(name = "refreshToken") String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final LogoutRequest copy(@JsonName(name = "refreshToken") String refreshToken) {
        return new LogoutRequest(refreshToken);
    }

    @Override
    public String toString() {
        return e_2.f(StringBuilders.create("LogoutRequest(refreshToken="), this.refreshToken, ')');
    }

    @Override
    public int hashCode() {
        // The String hash of the token is the whole hash, so equal tokens always produce equal
        // hashes.
        return this.refreshToken.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof LogoutRequest)) {
                return false;
            }

            LogoutRequest other = (LogoutRequest)o;
            // Two requests are equal exactly when their tokens compare equal.
            if (!ObjectChecks.areEqual(this.refreshToken, other.refreshToken)) {
                return false;
            }
        }

        return true;
    }
}
