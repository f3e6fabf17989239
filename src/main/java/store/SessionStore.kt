/*
 * Reads the saved login by fetching its JSON from shared preferences and decoding it with Moshi.
 * load is static, so a caller needs only a PreferencesStore, not a SessionStore.
 */
package store

import com.obritec.data.model.response.LoginResponse
import config.ApiEndpoints
import preferences.PreferencesStore

/**
 * The stored login: the LoginResponse JSON kept under ApiEndpoints.loginKey().
 */
class SessionStore(val store: PreferencesStore) {

    companion object {
        // An empty or unreadable value gives null.
        @JvmStatic
        fun load(store: PreferencesStore): LoginResponse? {
            val json = store.sharedPreferences.getString(ApiEndpoints.loginKey(), "")
            if (json.isNullOrEmpty()) return null
            return runCatching { store.moshi.adapter(LoginResponse::class.java).fromJson(json) }.getOrNull()
        }
    }
}
