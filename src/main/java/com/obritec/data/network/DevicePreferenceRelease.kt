/*
 * Reads the string under ApiEndpoints.osReleaseKey() from encryptedPreference's preferences, with
 * "release" as the fallback. The when on the value's type selects the matching SharedPreferences
 * getter, and the else branch would parse a JSON string through serializer.
 */
package com.obritec.data.network

import config.ApiEndpoints

internal val HeaderInterceptor.devicePreferenceRelease: String
    get() {
        val preference = encryptedPreference
        val key = ApiEndpoints.osReleaseKey()
        // String::class matches the String branch, so getString runs: a stored "13" returns "13",
        // and an absent key returns "release".
        val value: String = when (String::class) {
            Float::class -> preference.preferences.getFloat(key, "release" as Float) as String
            Int::class -> preference.preferences.getInt(key, "release" as Int) as String
            Long::class -> preference.preferences.getLong(key, "release" as Long) as String
            String::class -> preference.preferences.getString(key, "release") as String
            Boolean::class -> preference.preferences.getBoolean(key, "release" as Boolean) as String
            else -> {
                // Other types are stored as JSON
                val string = preference.preferences.getString(key, "")
                if (string != null && string.isNotEmpty()) {
                    runCatching { preference.serializer.adapter(String::class.java).fromJson(string) }.getOrNull() ?: "release"
                } else {
                    "release"
                }
            }
        }
        return value
    }
