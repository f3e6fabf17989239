/*
 * Immutable request body holding one email string under the JSON key email. Equality, hashing and
 * toString all use only that string, which must be non-null for hashCode.
 */
package com.obritec.data.model.request;

import text.StringBuilders;

import androidx.activity.e_2;

import lang.ObjectChecks;

import json.JsonModel;
import json.JsonName;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class ForgotPasswordRequest {
    public final String email;

    public ForgotPasswordRequest(@JsonName(name = "email") String email) {
        this.email = email;
    }

    public final ForgotPasswordRequest copy(@JsonName(name = "email") String email) {
        return new ForgotPasswordRequest(email);
    }

    @Override
    public String toString() {
        return e_2.f(StringBuilders.create("ForgotPasswordRequest(email="), this.email, ')');
    }

    @Override
    public int hashCode() {
        // The hash is the email's own String hash; for example, "a" gives 97.
        return this.email.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference comparison returns true at once; instanceof also returns false for
        // null.
        if (this != o) {
            if (!(o instanceof ForgotPasswordRequest)) {
                return false;
            }

            ForgotPasswordRequest other = (ForgotPasswordRequest)o;
            if (!ObjectChecks.areEqual(this.email, other.email)) {
                return false;
            }
        }

        return true;
    }
}
