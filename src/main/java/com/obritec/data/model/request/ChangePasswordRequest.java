/*
 * Immutable request body pairing a current password with a new one under the JSON keys
 * old_password and new_password. Equality and hashing use both strings, in that order.
 */
package com.obritec.data.model.request;

import text.StringBuilders;

import androidx.activity.e_2;

import lang.ObjectChecks;

import json.JsonModel;
import json.JsonName;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class ChangePasswordRequest {
    public final String oldPassword;
    public final String newPassword;

    public ChangePasswordRequest(@JsonName(name = "old_password") String oldPassword, @JsonName(name = "new_password") String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public final ChangePasswordRequest copy(@JsonName(name = "old_password") String oldPassword, @JsonName(name = "new_password") String newPassword) {
        return new ChangePasswordRequest(oldPassword, newPassword);
    }

    @Override
    public String toString() {
        // The text lists oldPassword first, then newPassword, followed by the closing parenthesis.
        return e_2.f(StringBuilders.create("ChangePasswordRequest(oldPassword=").append(this.oldPassword).append(", newPassword="), this.newPassword, ')');
    }

    @Override
    public int hashCode() {
        // hashCode dereferences both fields, so they must be non-null. For example, "a" and "b"
        // give 97 * 31 + 98 = 3105.
        int result = this.oldPassword.hashCode();
        // Multiplying by 31 before adding makes the result depend on field order, so swapped
        // passwords usually hash differently.
        result = result * 31 + this.newPassword.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ChangePasswordRequest)) {
                return false;
            }

            ChangePasswordRequest other = (ChangePasswordRequest)o;
            // Fields are compared one at a time, and the first mismatch returns false without
            // checking the rest.
            if (!ObjectChecks.areEqual(this.oldPassword, other.oldPassword)) {
                return false;
            }

            if (!ObjectChecks.areEqual(this.newPassword, other.newPassword)) {
                return false;
            }
        }

        return true;
    }
}
