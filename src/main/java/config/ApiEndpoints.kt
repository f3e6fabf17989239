/*
 * Supplies every URL, path fragment, storage key and header name that the network and storage code
 * uses, as static members callable from Java. Only the base URL varies. The other URL getters
 * append their path to baseUrl's result, and the path functions return relative fragments meant to
 * be joined to that base. The object also turns stored player-chain values into ints and provides
 * the format of the device-info header.
 */
package config

import android.content.Context

/**
 * Where the API lives and the keys the app stores. The base URL is read at call time: the static
 * setter wins, then the system property "api.base.url", then this machine.
 */
object ApiEndpoints {

    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8765/"

    /**
     * Volatile, so a value set on one thread is seen by the next baseUrl call on any other thread.
     */
    @Volatile
    private var baseUrlOverride: String? = null

    @JvmStatic
    fun setBaseUrl(url: String?) {
        // Passing null clears the override, so the system property or the default applies again.
        baseUrlOverride = url
    }

    @JvmStatic
    fun baseUrl(): String {
        val url = baseUrlOverride ?: System.getProperty("api.base.url") ?: DEFAULT_BASE_URL
        // Adds a trailing slash only when it is missing, so a base ending in "api" plus
        // "settings/version" gives "api/settings/version" rather than "apisettings/version".
        return if (url.endsWith("/")) url else "$url/"
    }

    @JvmStatic
    fun getBaseUrl(): String = baseUrl()

    @JvmStatic
    fun getAvatarBaseUrl(): String = baseUrl()

    @JvmStatic
    fun getVersionSettingsUrl(): String = baseUrl() + "settings/version"

    @JvmStatic
    fun getAllSettingsUrl(): String = baseUrl() + "settings/all"

    @JvmStatic fun homePath() = "home"
    @JvmStatic fun newestPath() = "movies/newest/"
    @JvmStatic fun popularPath() = "movies/popular/"
    @JvmStatic fun trendingPath() = "trending/"
    @JvmStatic fun topSearchPath() = "search/top"
    @JvmStatic fun searchPath() = "search"
    /**
     * Fragments ending in a slash are prefixes; appending a segment such as 42 to "movie/" gives
     * "movie/42".
     */
    @JvmStatic fun movieDetailPath() = "movie/"
    @JvmStatic fun seasonPath() = "seasons"
    @JvmStatic fun episodeDetailPath() = "episode/"
    @JvmStatic fun addWatchListPath() = "watchlist"
    @JvmStatic fun removeWatchListPath() = "watchlist/"
    @JvmStatic fun watchListPath() = "watchlist"
    @JvmStatic fun watchBasePath() = "watch/"
    @JvmStatic fun continueWatchPath() = "continue-watch"
    @JvmStatic fun loginPath() = "auth/login"
    @JvmStatic fun loginWithCodePath() = "auth/login-code"
    @JvmStatic fun registerPath() = "auth/register"
    @JvmStatic fun logoutPath() = "auth/logout"
    @JvmStatic fun refreshPath() = "auth/refresh-tokens"
    @JvmStatic fun userInfoPath() = "user/me"
    @JvmStatic fun updateUserInfoPath() = "user/me"
    @JvmStatic fun changePasswordPath() = "user/password"
    @JvmStatic fun forgotPasswordPath() = "auth/forgot-password"
    @JvmStatic fun getAvatarPath() = "avatars"

    @JvmStatic fun loginKey() = "login_response"
    /**
     * An alias of loginKey, so both functions name the same stored entry.
     */
    @JvmStatic fun loginResponseKey() = loginKey()
    @JvmStatic fun sdkVersionKey() = "sdk_version"
    @JvmStatic fun osReleaseKey() = "os_release"
    @JvmStatic fun deviceNameKey() = "device_name"
    @JvmStatic fun getPlayerDataKey() = "player_data"
    @JvmStatic fun getDownloaderKey() = "downloader"
    @JvmStatic fun getPlayerChainKey() = "player_chain"
    @JvmStatic fun generalSettingsKey() = "general_settings"
    @JvmStatic fun getDatabaseName() = "obritec_tv.db"

    @JvmStatic fun authScheme() = "Bearer"
    @JvmStatic fun headerNameKey() = "X-Device-Info"

    // No pinning: the server is this machine, over plain HTTP.
    @JvmStatic fun getPinPattern(): String = java.net.URI(baseUrl()).host ?: ""
    @JvmStatic fun getPins(): Array<String> = emptyArray()

    @JvmStatic val telegramLink: String = ""
    @JvmStatic fun getContactText() = "Telegram"

    @JvmStatic
    fun toPlayerChainValue(playerChains: Any?): Int = when (playerChains) {
        is Number -> playerChains.toInt()
        is String -> playerChains.toIntOrNull() ?: 0
        else -> 0
    }

    // Seventeen values, in HeaderInterceptor's order.
    fun deviceInfoFormat(context: Context): String =
        "{\"brand\":\"%s\",\"device\":\"%s\",\"fingerprint\":\"%s\",\"hardware\":\"%s\",\"id\":\"%s\"," +
            "\"manufacturer\":\"%s\",\"model\":\"%s\",\"product\":\"%s\",\"tags\":\"%s\",\"name\":\"%s\"," +
            "\"type\":\"%s\",\"user\":\"%s\",\"incremental\":\"%s\",\"release\":\"%s\",\"sdk\":\"%s\"," +
            "\"app_sdk\":\"%s\",\"app_release\":\"%s\"}"
}
