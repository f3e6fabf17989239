/*
 * Holds the single token-refresh call in its own Retrofit interface, a suspend function posting
 * the request body to a caller-given address without the IncludeAuthorization header.
 */
package app.data.api;

import com.obritec.data.model.request.RefreshTokenRequest;
import com.obritec.data.model.response.RefreshTokenResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RefreshTokenService {
    @POST
    Object refreshToken(
            @Url String url,
            @Body RefreshTokenRequest body,
            Continuation<? super RefreshTokenResponse> continuation);
}
