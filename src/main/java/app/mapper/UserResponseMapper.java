/*
 * Turns a user response into a User. The avatar URL template is resolved to a 200x300 size, and
 * email verification counts as true only when isEmailVerified equals 1.
 */
package app.mapper;

import com.obritec.data.model.response.AvatarResponse;
import com.obritec.data.model.response.UserResponse;

import app.content.User;

import kotlin.text.StringsKt;

public final class UserResponseMapper implements DtoMapper<UserResponse, User> {
    @Override
    public User map(UserResponse dto) {
        String name = dto.name;
        String email = dto.email;
        AvatarResponse avatar = dto.avatar;
        String avatarUrl = avatar != null && avatar.url != null
                ? StringsKt.replace(avatar.url, "{width}x{height}", "200x300", false)
                : null;
        boolean emailVerified = dto.isEmailVerified == 1;
        // avatarId depends only on avatar being non-null, so an avatar with a null URL still gives
        // an id.
        Long avatarId = dto.avatar != null ? Long.valueOf(dto.avatar.id) : null;
        return new User(name, email, avatarUrl, emailVerified, avatarId);
    }
}
