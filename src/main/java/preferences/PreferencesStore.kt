/*
 * Groups the preferences and the Moshi instance that are passed around together; preferences and
 * serializer are read-only aliases of the two constructor properties.
 */
package preferences

import android.content.SharedPreferences
import com.squareup.moshi.Moshi

/**
 * The app's (encrypted) preferences and the Moshi instance that reads and writes the JSON values
 * kept in them.
 */
class PreferencesStore(
    val sharedPreferences: SharedPreferences,
    val moshi: Moshi,
) {
    val preferences: SharedPreferences get() = sharedPreferences

    val serializer: Moshi get() = moshi
}
