/*
 * Runs the data layer against the local server to check the session handling in the HTTP client. A
 * stored login authorizes calls, and an expired access token is refreshed once before the call is
 * retried. A refresh that fails clears the login and turns into ExpireException. The device header
 * is built from the build and the store. Each test starts logged out with a fresh DataFixture, and
 * login signs in with the server's seed account and requires success.
 */
package com.obritec.data.network

import android.app.Application
import android.os.Build
import api.ApiResult
import com.obritec.common.exception.ExpireException
import com.obritec.data.DataFixture
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.SessionStore
import stubserver.ApiServer
import java.time.Duration

/** The session job: the device header, the stored login's header, one refresh on an expired token, expiry back to log in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTest {
    private val data = DataFixture()
    private val users = data.users

    @After
    fun tearDown() = data.close()

    private fun login() = runBlocking {
        assertTrue(users.login(ApiServer.SEED_EMAIL, ApiServer.SEED_PASSWORD) is ApiResult.Success)
    }

    @Test
    fun storedLoginAuthorizesAnAuthOnlyCall() = runBlocking {
        // Before login the same call fails, so its success afterwards comes from the stored login.
        assertTrue(users.getUserInfo() is ApiResult.Failure)
        login()
        val user = (users.getUserInfo() as ApiResult.Success).data
        assertEquals(ApiServer.SEED_EMAIL, user.email)
    }

    @Test
    fun expiredAccessTokenRefreshesOnceAndRetries() = runBlocking {
        login()
        val before = SessionStore.load(data.store)!!.tokens
        // Only the access tokens expire here and the refresh token stays valid, so the next call
        // can refresh.
        data.server.expireAccessTokens()

        assertTrue(users.getUserInfo() is ApiResult.Success)
        val after = SessionStore.load(data.store)!!.tokens
        assertNotEquals(before.accessToken.token, after.accessToken.token)
        // Both tokens change, so a refresh replaces the whole pair, not only the access token.
        assertNotEquals(before.refreshToken.token, after.refreshToken.token)
        // The rotated pair serves the next call without another refresh.
        assertTrue(users.getUserInfo() is ApiResult.Success)
        // An unchanged refresh token shows the second call used the new access token without
        // refreshing again.
        assertEquals(after.refreshToken.token, SessionStore.load(data.store)!!.tokens.refreshToken.token)
    }

    @Test
    fun deviceHeaderFillsThePatternWithTheBuildAndStoredValuesInOrder() {
        // The header value is JSON. brand, model and sdk come from android.os.Build, and app_sdk
        // and app_release from what this fresh fixture holds.
        val header = JSONObject(HeaderInterceptor.buildHeaderValue(HeaderInterceptor(data.context, data.store)))
        assertEquals(Build.BRAND, header.getString("brand"))
        assertEquals(Build.MODEL, header.getString("model"))
        assertEquals(Build.VERSION.SDK, header.getString("sdk"))
        assertEquals("0", header.getString("app_sdk"))
        assertEquals("release", header.getString("app_release"))
    }

    @Test
    fun failedRefreshClearsTheLoginAndYieldsExpire() = runBlocking {
        // A refresh token TTL of zero makes the refresh token issued at login already expired, so
        // the refresh attempt below fails.
        data.server.setRefreshTokenTtl(Duration.ZERO)
        login()
        data.server.expireAccessTokens()

        // The result must equal Failure(ExpireException) exactly, and the stored login must be
        // gone afterwards.
        assertEquals(ApiResult.Failure(ExpireException), users.getUserInfo())
        assertFalse(users.isLoggedIn())
        assertEquals(null, SessionStore.load(data.store))
    }
}
