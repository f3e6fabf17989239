/*
 * Converts a login response into a User by reading its nested user object, and map simply
 * delegates to the static mapUser. Both userResponse and its user field must be non-null, since
 * they are read without checks.
 */
package app.mapper;

import com.obritec.data.model.response.LoginResponse;

import app.content.User;

import kotlin.text.StringsKt;

public final class LoginResponseMapper implements DtoMapper<LoginResponse, User> {
    @Override
    public User map(LoginResponse dto) {
        return mapUser(dto);
    }

    public static User mapUser(LoginResponse userResponse) {
        String name = userResponse.user.name;
        String email = userResponse.user.email;
        // The {width}x{height} placeholder in the avatar URL becomes 150x150, so a template like
        // ".../{width}x{height}.jpg" ends in "150x150.jpg". With no avatar, or no avatar URL, the
        // result is null.
        String avatarUrl = userResponse.user.avatar != null && userResponse.user.avatar.url != null
                ? StringsKt.replace(userResponse.user.avatar.url, "{width}x{height}", "150x150", false)
                : null;
        // True only when isEmailVerified equals 1.
        boolean emailVerified = userResponse.user.isEmailVerified == 1;
        // avatarId depends only on the avatar being present, so an avatar with a null URL still
        // gives an id but no URL.
        Long avatarId = userResponse.user.avatar != null
                ? Long.valueOf(userResponse.user.avatar.id)
                : null;
        return new User(name, email, avatarUrl, emailVerified, avatarId);
    }
}
