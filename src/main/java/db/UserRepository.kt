/*
 * Declares the account operations: login, registration, logout, the watch list and profile changes
 * suspend. The stored login, the logged-in check and the first-run check are ordinary functions
 * that can be called outside a coroutine.
 */
package db

import api.ApiResult
import com.obritec.data.model.response.LoginResponse
import com.obritec.data.model.response.MovieResponse
import com.obritec.data.model.response.PageDataResponse
import com.obritec.data.model.response.UserResponse
import retrofit2.Response

interface UserRepository {
    fun getLoginResponse(): LoginResponse?

    fun isLoggedIn(): Boolean

    fun checkFirstRun(): ApiResult<Boolean>

    suspend fun loginWithCode(code: String): ApiResult<LoginResponse>

    /**
     * Unlike the other calls, logout wraps the raw Retrofit Response in ApiResult, so callers can
     * read its HTTP status.
     */
    suspend fun logout(): ApiResult<Response<Unit>>

    suspend fun register(email: String, name: String, password: String): ApiResult<LoginResponse>

    suspend fun login(email: String, password: String): ApiResult<LoginResponse>

    suspend fun getWatchList(type: String, page: Int): ApiResult<PageDataResponse<MovieResponse>>

    suspend fun updateUserInfo(avatarId: Long?, name: String?): ApiResult<UserResponse>

    suspend fun getUserInfo(): ApiResult<UserResponse>

    suspend fun changePassword(oldPassword: String, newPassword: String): ApiResult<Unit>

    suspend fun forgotPassword(email: String): ApiResult<Unit>
}
