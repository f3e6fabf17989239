/*
 * Builds the app's data layer for tests: a local API server, encrypted preferences, an in-memory
 * Room database, and the OkHttp and Retrofit client the repositories call. The init order matters.
 * The keystore provider comes first, the server's URL is given to ApiEndpoints before Retrofit
 * reads it back, and the store exists before the interceptors that take it. close undoes all of
 * this and must run after each test.
 */
package com.obritec.data

import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import api.AuthInterceptor
import app.data.api.ApiService
import com.obritec.data.local.AppDatabase
import com.obritec.data.network.HeaderInterceptor
import com.obritec.data.network.TokenAuthenticator
import com.obritec.data.repository.implement.MovieRepositoryImpl
import com.obritec.data.repository.implement.UserRepositoryImpl
import com.squareup.moshi.Moshi
import config.ApiEndpoints
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import preferences.PreferencesStore
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubkeystore.AndroidKeyStoreProvider
import stubserver.ApiServer

/** The data layer wired as AppComponent wires it, against the stand-in server and an in-memory database. */
class DataFixture {
    val context = RuntimeEnvironment.getApplication()
    val server: ApiServer
    val store: PreferencesStore
    /**
     * In memory, so each fixture starts with empty tables and nothing survives close.
     */
    val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    val users: UserRepositoryImpl
    val movies: MovieRepositoryImpl

    init {
        // MasterKey below creates its key in the Android keystore, so this provider has to be
        // installed before the builder runs.
        AndroidKeyStoreProvider.install()
        server = ApiServer.start(0)
        ApiEndpoints.setBaseUrl(server.baseUrl())
        val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        val prefs = EncryptedSharedPreferences.create(
            context, "data", masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
        val moshi = Moshi.Builder().build()
        store = PreferencesStore(prefs, moshi)
        // Headers, auth, then the authenticator, as AppComponent builds the client.
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(context, store))
            .addInterceptor(AuthInterceptor(store))
            .authenticator(TokenAuthenticator(context, store))
            .build()
        // baseUrl is read back from ApiEndpoints, so it is the address of the server started
        // above.
        val api = Retrofit.Builder().client(client).baseUrl(ApiEndpoints.getBaseUrl())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(ApiService::class.java)
        // Both repositories take their DAOs from the same database, so rows one writes are seen by
        // the other.
        users = UserRepositoryImpl(api, store, db.watchListDao())
        movies = MovieRepositoryImpl(api, store, db.watchListDao(), db.historyDao())
    }

    fun close() {
        db.close()
        server.stop()
        // Clearing the base URL keeps a later fixture from reaching this stopped server before it
        // sets its own.
        ApiEndpoints.setBaseUrl(null)
    }
}
