/*
 * Immutable request body holding one code string under the JSON key code. Equality, hashing and
 * toString use only that string, and hashCode requires it to be non-null.
 */
package com.obritec.data.model.request;

import text.StringBuilders;

import androidx.activity.e_2;

import lang.ObjectChecks;

import json.JsonModel;
import json.JsonName;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class LoginCodeRequest {
    public final String code;

    public LoginCodeRequest(@JsonName(name = "code") String code) {
        this.code = code;
    }

    public final LoginCodeRequest copy(@JsonName(name = "code") String code) {
        return new LoginCodeRequest(code);
    }

    @Override
    public String toString() {
        return e_2.f(StringBuilders.create("LoginCodeRequest(code="), this.code, ')');
    }

    @Override
    public int hashCode() {
        // The hash is the code's String hash; for example, "1" hashes to 49.
        return this.code.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof LoginCodeRequest)) {
                return false;
            }

            LoginCodeRequest other = (LoginCodeRequest)o;
            // Equality rests on the code string alone, so two requests with the same code are
            // interchangeable.
            if (!ObjectChecks.areEqual(this.code, other.code)) {
                return false;
            }
        }

        return true;
    }
}
