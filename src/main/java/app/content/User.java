/*
 * Describes a user profile with a name, an email, an optional avatar URL and avatar id, and a flag
 * for whether the email is verified. Name and email must be non-null. The avatar fields may be
 * null, and equality and hashing handle that case.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class User {

    public final String name;
    public final String email;
    public final String avatarUrl;
    public final boolean emailVerified;
    public final Long avatarId;

    public User(String name, String email, String avatarUrl, boolean emailVerified, Long avatarId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        this.name = name;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.emailVerified = emailVerified;
        this.avatarId = avatarId;
    }

    @Override
    public int hashCode() {
        var result = name.hashCode();
        result = 31 * result + email.hashCode();
        result = 31 * result + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        // A verified email adds 1 at this step and an unverified one adds 0. A null avatarUrl or
        // avatarId also adds 0.
        result = 31 * result + (emailVerified ? 1 : 0);
        result = 31 * result + (avatarId == null ? 0 : avatarId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof User)) return false;
        var that = (User) other;

        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        if (!Intrinsics.areEqual(avatarUrl, that.avatarUrl)) return false;
        if (emailVerified != that.emailVerified) return false;
        if (!Intrinsics.areEqual(avatarId, that.avatarId)) return false;
        return true;
    }

    @Override
    public String toString() {
        // The text form labels the flag isEmailVerify rather than using its field name, so logs
        // show that label.
        return "User(name=" + name + ", email=" + email + ", avatarUrl=" + avatarUrl + ", isEmailVerify=" + emailVerified + ", avatarId=" + avatarId + ')';
    }
}
