/*
 * Answers HTTP 401 responses by retrying the rejected request with a newer access token or, when
 * none exists, by calling a refresh endpoint through its own Retrofit client. authenticate runs
 * under a mutex, reloads the session from SessionStore and compares the failed request's
 * Authorization header with the stored token. A mismatch means the token has already changed, so
 * it retries at once; a match triggers refreshToken, then saveTokens and a retry. A failed refresh
 * clears the stored login and throws ExpireException.
 */
package com.obritec.data.network

import android.content.Context
import androidx.core.content.edit
import app.data.api.RefreshTokenService
import com.obritec.common.exception.ApiException
import com.obritec.common.exception.ExpireException
import com.obritec.data.model.request.RefreshTokenRequest
import com.obritec.data.model.response.LoginResponse
import com.obritec.data.model.response.RefreshTokenResponse
import com.squareup.moshi.Moshi
import config.ApiEndpoints
import store.SessionStore
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Route
import api.ApiResult
import preferences.PreferencesStore

class TokenAuthenticator(
    private val context: Context,
    private val storage: PreferencesStore,
) : Authenticator {
    /**
     * Serializes concurrent 401 handling. A second waiter reloads after the first has saved new
     * tokens, sees a differing header and skips a second refresh.
     */
    private val mutex = Mutex()

    /**
     * Initial session parsed from the stored login JSON; an empty string or a parse failure leaves
     * it null. authenticate reloads it on every 401 anyway.
     */
    private var loginResponse: LoginResponse? = storage.preferences.getString(
        ApiEndpoints.loginKey(), ""
    ).takeIf { !it.isNullOrEmpty() }?.runCatching {
        storage.moshi.adapter(LoginResponse::class.java)
            .fromJson(this)
    }?.getOrNull()

    /**
     * Refresh token service with its own client
     */
    private val service by lazy {
        // This client is built without an Authenticator, so a 401 from the refresh call surfaces
        // as an HttpException instead of re-entering authenticate.
        val okHttpClient = OkHttpClient.Builder().addInterceptor(HeaderInterceptor(context, storage))
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }).build()
        val retrofit =
            Retrofit.Builder().baseUrl(ApiEndpoints.baseUrl())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
                .client(okHttpClient).build()
        retrofit.create(RefreshTokenService::class.java)
    }

    /**
     * Writes the new token pair into the loaded session object and stores its JSON back under the
     * login key, overwriting the previous session.
     */
    private fun saveTokens(
        accessToken: String, refreshToken: String
    ) {
        val response = SessionStore.load(storage)
        response?.tokens?.apply {
            this.accessToken.token = accessToken
            this.refreshToken.token = refreshToken
        }
        storage.preferences.edit {
            putString(
                ApiEndpoints.loginKey(), storage.moshi.adapter(LoginResponse::class.java)
                    .toJson(response)
            )
        }
    }

    /*
     * Refresh token Service
     */
    private fun refreshToken(token: String?): ApiResult<RefreshTokenResponse> = runBlocking {
        // A null refresh token fails as ExpireException without any network call. An HTTP 401 also
        // maps to ExpireException, while other HTTP errors and other exceptions map to
        // ApiException with an empty message.
        if (token == null) ApiResult.Failure(ExpireException) else try {
            val response = service.refreshToken(
                ApiEndpoints.baseUrl() + ApiEndpoints.refreshPath(), RefreshTokenRequest(token)
            )
            ApiResult.Success(response)
        } catch (e: Exception) {
            if (e is HttpException) {
                if (e.code() == 401) {
                    ApiResult.Failure(ExpireException)
                } else {
                    ApiResult.Failure(ApiException(""))
                }
            } else {
                ApiResult.Failure(ApiException(""))
            }
        }
    }

    /**
     * Returning null makes OkHttp give up and deliver the 401 response as is, while a returned
     * Request is sent as the retry.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return runBlocking {
            mutex.withLock {
                if (response.code == 401) {
                    loginResponse = SessionStore.load(storage)
                    val accessToken =
                        "${ApiEndpoints.authScheme()} ${loginResponse?.tokens?.accessToken?.token}"
                    return@withLock if (response.request.header("Authorization") != null) {
                        // The header differs from the stored token, so the token changed after
                        // this request was sent. The request is retried with the stored token, and
                        // no refresh is made.
                        if (response.request.header("Authorization") != accessToken) {

                            loginResponse?.tokens?.apply {
                                saveTokens(this.accessToken.token, this.refreshToken.token)
                            }
                            response.request.newBuilder()
                                .removeHeader("Authorization").addHeader(
                                    "Authorization", accessToken
                                ).build()

                        } else {
                            // The rejected header equals the stored token, so the stored token
                            // itself is invalid and must be refreshed.
                            when (val result =
                                refreshToken(loginResponse?.tokens?.refreshToken?.token)) {
                                is ApiResult.Success -> {
                                    with(result.data.tokens) {
                                        saveTokens(this.accessToken.token, this.refreshToken.token)
                                    }
                                    response.request.newBuilder()
                                        .removeHeader("Authorization").addHeader(
                                            "Authorization",
                                            "${ApiEndpoints.authScheme()} ${result.data.tokens.accessToken.token}"
                                        ).build()
                                }

                                is ApiResult.Failure -> {
                                    // Removing the stored login means later session loads find
                                    // nothing, so the user has to sign in again.
                                    storage.preferences.edit {
                                        remove(ApiEndpoints.loginKey())
                                    }
                                    throw ExpireException
                                }
                            }
                        }
                    } else {
                        // A request sent without an Authorization header is not retried.
                        null
                    }

                } else {
                    return@withLock null
                }
            }
        }
    }
}
