/*
 * Checks that the session models read and write the server's JSON through a plain Moshi with no
 * extra adapters. A login answer is parsed, changed and written back out the way a stored login is
 * kept. Requests are written out and compared as exact strings. The last tests show which missing
 * or null fields make parsing throw and which read as null.
 */
package com.obritec.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.obritec.data.model.request.LoginRequest;
import com.obritec.data.model.request.RefreshTokenRequest;
import com.obritec.data.model.response.ErrorResponse;
import com.obritec.data.model.response.LoginResponse;
import com.obritec.data.model.response.RefreshTokenResponse;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/** The session JSON through a default Moshi, as the app, the refresh client and DataUtils build it. */
public class SessionJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    /**
     * A token pair in the server's shape: access and refresh each carry a token and an expires
     * text. It is reused in both the login and the refresh answers.
     */
    private static final String TOKENS = "{\"access\":{\"token\":\"a1\",\"expires\":\"2030-01-01T00:00:00Z\"},"
            + "\"refresh\":{\"token\":\"r1\",\"expires\":\"2030-02-01T00:00:00Z\"}}";

    @Test
    public void loginAnswerIsReadStoredAndReadBack() throws Exception {
        String answer = "{\"user\":{\"id\":7,\"name\":\"Ann\",\"email\":\"ann@example.com\",\"status\":1,"
                + "\"is_email_verified\":1,\"avatar\":{\"id\":3,\"url\":\"http://127.0.0.1/a/{width}x{height}.png\"},"
                + "\"extra\":[1,2]},\"tokens\":" + TOKENS + "}";
        // The answer has snake_case is_email_verified and an extra key the model does not declare.
        // Parsing still succeeds, so unknown keys are skipped and the snake key maps onto
        // isEmailVerified.
        LoginResponse login = moshi.adapter(LoginResponse.class).fromJson(answer);
        assertEquals("ann@example.com", login.user.email);
        assertEquals(1, login.user.isEmailVerified);
        assertEquals(3L, login.user.avatar.id);
        // With no country key in the answer, country reads as null rather than failing.
        assertNull(login.user.country);
        assertEquals("a1", login.tokens.accessToken.token);
        assertEquals("r1", login.tokens.refreshToken.token);

        // The refresh writes the new tokens into the stored login, which must read back the same.
        login.tokens.accessToken.token = "a2";
        // Writing out and reading back must give the changed access token. Every other field must
        // come through as it was, including the braces in the avatar url.
        LoginResponse stored = moshi.adapter(LoginResponse.class)
                .fromJson(moshi.adapter(LoginResponse.class).toJson(login));
        assertEquals("a2", stored.tokens.accessToken.token);
        assertEquals("2030-02-01T00:00:00Z", stored.tokens.refreshToken.expires);
        assertEquals("Ann", stored.user.name);
        assertEquals("http://127.0.0.1/a/{width}x{height}.png", stored.user.avatar.url);

        // A refresh answer holds only tokens, parsed with the same pair shape.
        RefreshTokenResponse refreshed = moshi.adapter(RefreshTokenResponse.class).fromJson("{\"tokens\":" + TOKENS + "}");
        assertEquals("a1", refreshed.tokens.accessToken.token);
    }

    @Test
    public void requestsAreWrittenUnderTheServerKeys() {
        // Compared as exact strings, so both the key names and their order must match.
        assertEquals("{\"email\":\"ann@example.com\",\"password\":\"pw\"}",
                moshi.adapter(LoginRequest.class).toJson(new LoginRequest("ann@example.com", "pw")));
        assertEquals("{\"refreshToken\":\"r1\"}",
                moshi.adapter(RefreshTokenRequest.class).toJson(new RefreshTokenRequest("r1")));
    }

    @Test
    public void missingOrNullRequiredValuesAreRejected() {
        // A refresh answer without tokens throws.
        assertThrows(JsonDataException.class,
                () -> moshi.adapter(RefreshTokenResponse.class).fromJson("{\"other\":1}"));
        // An access token with no expires throws, even though everything else is present.
        assertThrows(JsonDataException.class, () -> moshi.adapter(LoginResponse.class)
                .fromJson("{\"tokens\":{\"access\":{\"token\":\"a1\"},\"refresh\":{\"token\":\"r1\",\"expires\":\"x\"}}}"));
        // An explicit null token throws the same way as a missing one.
        assertThrows(JsonDataException.class, () -> moshi.adapter(RefreshTokenResponse.class)
                .fromJson("{\"tokens\":{\"access\":{\"token\":null,\"expires\":\"x\"},\"refresh\":{\"token\":\"r1\",\"expires\":\"x\"}}}"));
    }

    @Test
    public void errorBodyMessageIsOptional() throws Exception {
        assertEquals("Wrong password", moshi.adapter(ErrorResponse.class).fromJson("{\"message\":\"Wrong password\"}").message);
        // An error body without message reads as null, so callers must handle a missing message.
        assertNull(moshi.adapter(ErrorResponse.class).fromJson("{}").message);
    }
}
