/*
 * Immutable JSON model for a user record: numeric id, name, email, a status code, an optional
 * country, an email-verified flag held as an int, and an optional nested avatar. Name and email
 * must be non-null in both the constructor and copy, while country and avatar may be null. equals,
 * hashCode and toString cover all seven fields in declaration order, so adding a field means
 * updating all three.
 */
package com.obritec.data.model.response;

import json.JsonField;
import json.JsonModel;

import runtime.Checks;

@com.squareup.moshi.JsonClass(
        generateAdapter = true
)
public final class UserResponse {
    public final long id;
    public final String name;
    public final String email;
    public final int status;
    public final String country;
    /**
     * Kept as the raw int read from "is_email_verified" rather than a boolean, and equality
     * compares that number directly.
     */
    public final int isEmailVerified;
    public final AvatarResponse avatar;

    public UserResponse(
            @JsonField(name = "id") long id,
            @JsonField(name = "name") String name,
            @JsonField(name = "email") String email,
            @JsonField(name = "status") int status,
            @JsonField(name = "country") String country,
            @JsonField(name = "is_email_verified") int isEmailVerified,
            @JsonField(name = "avatar") AvatarResponse avatar) {
        // These checks make name and email non-null, which hashCode depends on when it calls their
        // hashCode directly.
        Checks.checkNotNullParameter(name,"name");
        Checks.checkNotNullParameter(email,"email");
        this.id = id;
        this.name = name;
        this.email = email;
        this.status = status;
        this.country = country;
        this.isEmailVerified = isEmailVerified;
        this.avatar = avatar;
    }

    /**
     * Builds a fresh instance from all seven arguments; nothing is taken from this object.
     */
    public final UserResponse copy(
            @JsonField(name = "id") long id,
            @JsonField(name = "name") String name,
            @JsonField(name = "email") String email,
            @JsonField(name = "status") int status,
            @JsonField(name = "country") String country,
            @JsonField(name = "is_email_verified") int isEmailVerified,
            @JsonField(name = "avatar") AvatarResponse avatar) {
        Checks.checkNotNullParameter(name,"name");
        Checks.checkNotNullParameter(email,"email");
        return new UserResponse(id, name, email, status, country, isEmailVerified, avatar);
    }

    @Override
    public final String toString() {
        StringBuilder builder=  new StringBuilder();
        builder.append("UserResponse(id="+id);
        builder.append(", name="+name);
        builder.append(", email="+email);
        builder.append(", status="+status);
        builder.append(", country="+country);
        builder.append(", isEmailVerified="+isEmailVerified);
        builder.append(", avatar="+avatar);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        // Folds the 64-bit id into 32 bits by XORing its upper half into its lower half.
        int idHash = (int)(idValue ^ idValue >>> 32);
        String text = this.name;
        // Each step computes result * 31 plus the next field's hash, in field order.
        int result = idHash * 31 + text.hashCode();
        text = this.email;
        result = result * 31 + text.hashCode();
        result = result * 31 + this.status;
        text = this.country;
        // Country's multiply is split from its add: result is multiplied here, and the country
        // hash (0 when null) is added on the next line before the multiply for isEmailVerified.
        result *= 31;
        int fieldHash = text != null ? text.hashCode() : 0;

        // Int fields contribute their own value; for example, isEmailVerified 1 adds 1 after the
        // multiply.
        result = (result + fieldHash) * 31 + this.isEmailVerified;
        AvatarResponse avatarValue = this.avatar;
        fieldHash = avatarValue != null ? avatarValue.hashCode() : 0;

        result = result * 31 + fieldHash;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserResponse) {
                UserResponse other = (UserResponse)obj;
                // Fields are compared in declaration order, and the first mismatch returns false,
                // so reaching the avatar check means every earlier field matched.
                if (this.id == other.id) {
                    ;
                } else {
                    return false;
                }

                if (Checks.areEqual(this.name, other.name)) {
                    ;
                } else {
                    return false;
                }

                if (Checks.areEqual(this.email, other.email)) {
                    ;
                } else {
                    return false;
                }

                if (this.status == other.status) {
                    ;
                } else {
                    return false;
                }

                if (Checks.areEqual(this.country, other.country)) {
                    ;
                } else {
                    return false;
                }

                if (this.isEmailVerified == other.isEmailVerified) {
                    ;
                } else {
                    return false;
                }

                if (Checks.areEqual(this.avatar, other.avatar)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
