/*
 * Immutable JSON model wrapping one required UserResponse, to which it delegates its hash code and
 * its equality test.
 */
package com.obritec.data.model.response;

import json.JsonField;
import json.JsonModel;

import runtime.Checks;

@com.squareup.moshi.JsonClass(
        generateAdapter = true
)
public final class UserInfoResponse {
    public final UserResponse user;

    public UserInfoResponse(@JsonField(name = "user") UserResponse user) {
        // Refusing a null user here is what lets hashCode call user.hashCode() with no null test.
        Checks.checkNotNullParameter(user,"user");
        this.user = user;
    }

    /**
     * Returns a new wrapper around the given user; the current user is not reused.
     */
    public final UserInfoResponse copy(@JsonField(name = "user") UserResponse user) {
        Checks.checkNotNullParameter(user,"user");
        return new UserInfoResponse(user);
    }

    @Override
    public final String toString() {
        StringBuilder builder =  new StringBuilder();
        builder.append(
                "UserInfoResponse(user="+user+")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        return this.user.hashCode();
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserInfoResponse) {
                UserInfoResponse other = (UserInfoResponse)obj;
                // Equality rests only on comparing the two user fields through Checks.areEqual.
                if (Checks.areEqual(this.user, other.user)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
