/*
 * Immutable value for updating a user's profile that pairs a nullable avatar id with a required
 * name. Only name goes through the null check in the constructor and copy. avatarId may be null,
 * and hashCode and equals allow for that.
 */
package com.obritec.data.model.request;

import text.StringBuilders;

import androidx.activity.e_2;

import json.JsonField;
import json.JsonModel;

import runtime.Intrinsics;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class UpdateUserInfoRequest {

    /**
     * A boxed Long so that it can be null, unlike the primitive movieId in ReportRequest.
     */
    public final Long avatarId;
    public final String name;

    public UpdateUserInfoRequest(@JsonField(name = "avatar_id") Long avatarId, @JsonField(name = "name") String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.avatarId = avatarId;
        this.name = name;
    }

    public final UpdateUserInfoRequest copy(@JsonField(name = "avatar_id") Long avatarId, @JsonField(name = "name") String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new UpdateUserInfoRequest(avatarId, name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUserInfoRequest)) {
            return false;
        }
        UpdateUserInfoRequest updateUserInfoRequest = (UpdateUserInfoRequest) obj;
        if (!Intrinsics.areEqual(this.avatarId, updateUserInfoRequest.avatarId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, updateUserInfoRequest.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long avatarId = this.avatarId;
        // For example, avatarId 2 gives 2 * 31 = 62 plus the hash of name. With avatarId null,
        // only the hash of name remains.
        return this.name.hashCode() + ((avatarId == null ? 0 : avatarId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("UpdateUserInfoRequest(avatarId=");
        builder.append(this.avatarId);
        builder.append(", name=");
        return e_2.f(builder, this.name, ')');
    }
}
