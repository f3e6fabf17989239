/*
 * Implements the user repository with a remote API and a shared-preferences cache. Each network
 * call builds its full URL from the endpoint base and path, runs inside DataUtils.handleApi, and
 * returns an ApiResult. Login, code login and registration store the returned LoginResponse as
 * Moshi JSON under one preferences key. Login checks, logout and the profile calls read that same
 * entry back. So a successful login or register has to come before logout can send its refresh
 * token, and logout removes the entry afterwards.
 */
package com.obritec.data.repository.implement

import app.local.WatchListDao
import app.data.api.ApiService
import com.obritec.common.exception.ExpireException
import com.obritec.data.model.request.ChangePasswordRequest
import com.obritec.data.model.request.ForgotPasswordRequest
import com.obritec.data.model.request.LoginCodeRequest
import com.obritec.data.model.request.LoginRequest
import com.obritec.data.model.request.LogoutRequest
import com.obritec.data.model.request.RegisterRequest
import com.obritec.data.model.request.UpdateUserInfoRequest
import com.obritec.data.model.response.LoginResponse
import com.obritec.data.model.response.MovieResponse
import com.obritec.data.model.response.PageDataResponse
import com.obritec.data.model.response.UserResponse
import com.obritec.data.utils.DataUtils
import db.UserRepository
import config.ApiEndpoints
import retrofit2.HttpException
import retrofit2.Response
import api.ApiResult
import preferences.PreferencesStore

class UserRepositoryImpl(
    val api: ApiService,
    val prefs: PreferencesStore,
    val watchListDao: WatchListDao
) : UserRepository {
    override fun getLoginResponse(): LoginResponse? {
        return getCachedLoginResponse()
    }

    override fun isLoggedIn(): Boolean {
        // True as soon as the stored JSON decodes into a LoginResponse; nothing here looks at the
        // tokens inside it.
        return getCachedLoginResponse() != null
    }

    // Reads the saved login response; an empty or unreadable value gives null
    private fun getCachedLoginResponse(): LoginResponse? {
        val json = prefs.sharedPreferences.getString(ApiEndpoints.loginResponseKey(), "")
        // A missing key yields the "" default, so both an absent entry and an empty one read as no
        // session.
        return if (json.isNullOrEmpty()) {
            null
        } else {
            // Any decode exception becomes null, so a malformed entry is treated the same as being
            // logged out.
            runCatching { prefs.moshi.adapter(LoginResponse::class.java).fromJson(json) }.getOrNull()
        }
    }

    override fun checkFirstRun(): ApiResult.Success<Boolean> {
        // Defaults to true when the flag was never written, so only the first call on fresh
        // storage returns true.
        val isFirstRun = prefs.sharedPreferences.getBoolean("FIRST_RUN", true)

        // Ghi dấu lần chạy đầu tiên
        val edit = prefs.sharedPreferences.edit()
        edit.putBoolean("FIRST_RUN", false)
        // Because the flag is written false straight after the read, every later call returns
        // false.
        edit.apply()
        return ApiResult.Success(isFirstRun)
    }

    override suspend fun loginWithCode(code: String): ApiResult<LoginResponse> {
        return DataUtils.handleApi {
            // The API method takes the complete URL, so base and path are joined here for each
            // call rather than configured once.
            val url = ApiEndpoints.baseUrl() + ApiEndpoints.loginWithCodePath()
            val response = api.loginWithCode(
                url,
                LoginCodeRequest(code)
            )
            // luu du lieu vao local
            val edit = prefs.sharedPreferences.edit()
            // This overwrites any earlier session, so the newest code login replaces the old
            // tokens and user.
            edit.putString(
                ApiEndpoints.loginResponseKey(),
                prefs.moshi.adapter(LoginResponse::class.java).toJson(response)
            )
            edit.apply()
            ApiResult.Success(response)
        }
    }

    override suspend fun logout(): ApiResult<Response<Unit>> {
        return DataUtils.handleApi {
            // With no stored session, logout returns Failure(ExpireException) without any network
            // call; return@handleApi exits only the lambda.
            val loginResponse = getCachedLoginResponse()
                ?: return@handleApi ApiResult.Failure(ExpireException)
            val refreshToken = loginResponse.tokens.refreshToken.token
            val url = ApiEndpoints.baseUrl() + ApiEndpoints.logoutPath()
            val response = api.logout(
                url,
                LogoutRequest(refreshToken)
            )
            // The stored session is removed only after api.logout returns without throwing. The
            // Response status is not inspected before clearing.
            val result = ApiResult.Success(response)
            // xoa du lieu dang nhap o local
            val edit = prefs.sharedPreferences.edit()
            edit.remove(ApiEndpoints.loginResponseKey())
            edit.apply()
            result
        }
    }

    override suspend fun register(
        email: String,
        name: String,
        password: String
    ): ApiResult<LoginResponse> {
        return DataUtils.handleApi {
            val url = ApiEndpoints.baseUrl() + ApiEndpoints.registerPath()
            val response = api.register(
                url,
                RegisterRequest(email, name, password)
            )
            // luu du lieu vao local
            val edit = prefs.sharedPreferences.edit()
            // Registration stores its response exactly as login does, so a new account counts as
            // logged in right away.
            edit.putString(
                ApiEndpoints.loginResponseKey(),
                prefs.moshi.adapter(LoginResponse::class.java).toJson(response)
            )
            edit.apply()
            ApiResult.Success(response)
        }
    }

    override suspend fun login(email: String, password: String): ApiResult<LoginResponse> {
        return DataUtils.handleApi {
            val url = ApiEndpoints.baseUrl() + ApiEndpoints.loginPath()
            val response = api.login(
                url,
                LoginRequest(email, password)
            )
            // luu du lieu vao local
            val edit = prefs.sharedPreferences.edit()
            // Saved under the same key that getCachedLoginResponse reads, which is what makes
            // isLoggedIn true after this call.
            edit.putString(
                ApiEndpoints.loginResponseKey(),
                prefs.moshi.adapter(LoginResponse::class.java).toJson(response)
            )
            edit.apply()
            ApiResult.Success(response)
        }
    }

    override suspend fun getWatchList(
        type: String,
        page: Int
    ): ApiResult<PageDataResponse<MovieResponse>> {
        return DataUtils.handleApi {
            val url = ApiEndpoints.baseUrl() + ApiEndpoints.watchListPath()
            // The page size is fixed at 20 items. Page and type are passed through unchanged.
            val response = api.getWatchList(
                url,
                type, page, 20
            )
            ApiResult.Success(response)
        }
    }

    override suspend fun updateUserInfo(
        avatarId: Long?,
        name: String?
    ): ApiResult<UserResponse> {
        return DataUtils.handleApi {
            val url = ApiEndpoints.baseUrl() + ApiEndpoints.updateUserInfoPath()
            val response = api.updateUserInfo(
                url,
                UpdateUserInfoRequest(avatarId, name)
            )
            //update user
            val loginResponse = getLoginResponse()
            // Only the user field of the cached response is replaced, and its tokens are kept.
            // When nothing is cached, loginResponse is null and the user is not attached anywhere.
            loginResponse?.user = response
            // luu du lieu vao local
            val edit = prefs.sharedPreferences.edit()
            edit.putString(
                ApiEndpoints.loginResponseKey(),
                prefs.moshi.adapter(LoginResponse::class.java).toJson(loginResponse)
            )
            edit.apply()
            ApiResult.Success(response)

        }
    }

    override suspend fun getUserInfo(): ApiResult<UserResponse> {
        return DataUtils.handleApi {
            val url = ApiEndpoints.baseUrl() + ApiEndpoints.userInfoPath()
            val response = api.getUserInfo(url)
            //update user
            val loginResponse = getLoginResponse()
            // The endpoint wraps the user in its response, so the user is unwrapped before it is
            // cached and returned.
            loginResponse?.user = response.user
            // luu du lieu vao local
            val edit = prefs.sharedPreferences.edit()
            edit.putString(
                ApiEndpoints.loginResponseKey(),
                prefs.moshi.adapter(LoginResponse::class.java).toJson(loginResponse)
            )
            edit.apply()
            ApiResult.Success(response.user)
        }
    }

    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String
    ): ApiResult<Unit> {
        return DataUtils.handleApi {
            val url = ApiEndpoints.baseUrl() + ApiEndpoints.changePasswordPath()
            val response = api.changePassword(
                url,
                ChangePasswordRequest(oldPassword, newPassword)
            )
            // The call yields a raw Response with no body to decode. A non-2xx status is therefore
            // thrown as HttpException, so it reaches handleApi as an error instead of a Success.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            ApiResult.Success(Unit)
        }
    }

    override suspend fun forgotPassword(email: String): ApiResult<Unit> {
        return DataUtils.handleApi {
            val url = ApiEndpoints.baseUrl() + ApiEndpoints.forgotPasswordPath()
            val response = api.forgotPassword(
                url,
                ForgotPasswordRequest(email)
            )
            // This follows the same status check as changePassword: only a successful HTTP status
            // produces Success(Unit).
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            ApiResult.Success(Unit)
        }
    }
}
