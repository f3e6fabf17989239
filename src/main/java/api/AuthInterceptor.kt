/*
 * Changes outgoing OkHttp requests only when they carry the marker header: the marker is removed
 * and, if a login is stored, the stored access token is added. Requests without the marker are
 * sent on unchanged.
 */
package api

import config.ApiEndpoints
import okhttp3.Interceptor
import okhttp3.Response
import preferences.PreferencesStore
import store.SessionStore

/**
 * Turns the "IncludeAuthorization: true" marker of an endpoint into the Authorization header of
 * the stored login. Without a stored login the request goes out without one.
 */
class AuthInterceptor(private val storage: PreferencesStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(MARKER) == null) return chain.proceed(request)
        // The marker is removed even when no login is stored, so it never reaches the server.
        val builder = request.newBuilder().removeHeader(MARKER)
        SessionStore.load(storage)?.let {
            // The value is the scheme from ApiEndpoints, one space, then the access token;
            // header() replaces any Authorization header the request already had.
            builder.header("Authorization", "${ApiEndpoints.authScheme()} ${it.tokens.accessToken.token}")
        }
        return chain.proceed(builder.build())
    }

    private companion object {
        const val MARKER = "IncludeAuthorization"
    }
}
