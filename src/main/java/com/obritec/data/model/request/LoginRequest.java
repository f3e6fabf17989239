/*
 * Immutable request body pairing an email with a password under the JSON keys email and password.
 * Equality and hashing combine both strings, email first, and hashCode requires both to be
 * non-null. The generated adapter guarantees non-null fields only for instances it reads from
 * JSON.
 */
package com.obritec.data.model.request;

import text.StringBuilders;

import androidx.activity.e_2;

import lang.ObjectChecks;

import json.JsonModel;
import json.JsonName;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class LoginRequest {
    public final String email;
    public final String password;

    public LoginRequest(@JsonName(name = "email") String email, @JsonName(name = "password") String password) {
        this.email = email;
        this.password = password;
    }

    public final LoginRequest copy(@JsonName(name = "email") String email, @JsonName(name = "password") String password) {
        return new LoginRequest(email, password);
    }

    @Override
    public String toString() {
        // toString prints email, then password, then the closing parenthesis.
        return e_2.f(StringBuilders.create("LoginRequest(email=").append(this.email).append(", password="), this.password, ')');
    }

    @Override
    public int hashCode() {
        // For example, email "a" and password "b" hash to 97 * 31 + 98 = 3105; swapping the two
        // values gives 98 * 31 + 97 = 3135.
        int result = this.email.hashCode();
        result = result * 31 + this.password.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof LoginRequest)) {
                return false;
            }

            LoginRequest other = (LoginRequest)o;
            // The email is compared first, and a mismatch there returns false before the password
            // is compared.
            if (!ObjectChecks.areEqual(this.email, other.email)) {
                return false;
            }

            if (!ObjectChecks.areEqual(this.password, other.password)) {
                return false;
            }
        }

        return true;
    }
}
