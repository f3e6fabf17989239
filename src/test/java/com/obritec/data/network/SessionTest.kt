package com.obritec.data.network

import android.app.Application
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import api.ApiResult
import api.AuthInterceptor
import app.data.api.ApiService
import com.obritec.common.exception.ExpireException
import com.obritec.data.local.AppDatabase
import com.obritec.data.repository.implement.UserRepositoryImpl
import com.squareup.moshi.Moshi
import config.ApiEndpoints
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.PreferencesStore
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import store.SessionStore
import stubkeystore.AndroidKeyStoreProvider
import stubserver.ApiServer

/** The session job: the stored login's header, one refresh on an expired token, expiry back to log in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTest {
    private lateinit var server: ApiServer
    private lateinit var store: PreferencesStore
    private lateinit var db: AppDatabase
    private lateinit var users: UserRepositoryImpl

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server = ApiServer.start(0)
        ApiEndpoints.setBaseUrl(server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        val prefs = EncryptedSharedPreferences.create(
            context, "session", masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
        val moshi = Moshi.Builder().build()
        store = PreferencesStore(prefs, moshi)
        // As AppComponent wires the client: headers, auth, then the authenticator.
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(context, store))
            .addInterceptor(AuthInterceptor(store))
            .authenticator(TokenAuthenticator(context, store))
            .build()
        val api = Retrofit.Builder().client(client).baseUrl(ApiEndpoints.getBaseUrl())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(ApiService::class.java)
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        users = UserRepositoryImpl(api, store, db.watchListDao())
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
        ApiEndpoints.setBaseUrl(null)
    }

    private fun login() = runBlocking {
        assertTrue(users.login(ApiServer.SEED_EMAIL, ApiServer.SEED_PASSWORD) is ApiResult.Success)
    }

    @Test
    fun storedLoginAuthorizesAnAuthOnlyCall() = runBlocking {
        assertTrue(users.getUserInfo() is ApiResult.Failure)
        login()
        val user = (users.getUserInfo() as ApiResult.Success).data
        assertEquals(ApiServer.SEED_EMAIL, user.email)
    }

    @Test
    fun expiredAccessTokenRefreshesOnceAndRetries() = runBlocking {
        login()
        val before = SessionStore.load(store)!!.tokens
        server.expireAccessTokens()

        assertTrue(users.getUserInfo() is ApiResult.Success)
        val after = SessionStore.load(store)!!.tokens
        assertNotEquals(before.accessToken.token, after.accessToken.token)
        assertNotEquals(before.refreshToken.token, after.refreshToken.token)
        // The rotated pair is good for the next call without another refresh.
        assertTrue(users.getUserInfo() is ApiResult.Success)
        assertEquals(after.refreshToken.token, SessionStore.load(store)!!.tokens.refreshToken.token)
    }

    @Test
    fun failedRefreshClearsTheLoginAndYieldsExpire() = runBlocking {
        login()
        server.setRefreshTokenTtl(java.time.Duration.ZERO)
        login()
        server.expireAccessTokens()

        assertEquals(ApiResult.Failure(ExpireException), users.getUserInfo())
        assertFalse(users.isLoggedIn())
        assertEquals(null, SessionStore.load(store))
    }
}
