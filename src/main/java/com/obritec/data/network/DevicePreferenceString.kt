/*
 * Reads the string stored under ApiEndpoints.deviceNameKey() in encryptedPreference's preferences.
 * The type-keyed when chooses the getter, and JSON parsing through serializer is the else path.
 */
package com.obritec.data.network

import config.ApiEndpoints

internal val HeaderInterceptor.devicePreferenceString: String
    get() {
        val preference = encryptedPreference
        val key = ApiEndpoints.deviceNameKey()
        // String::class picks getString with default "", so an absent key yields an empty string.
        val value: String? = when (String::class) {
            Float::class -> preference.preferences.getFloat(key, 0f) as String
            Int::class -> preference.preferences.getInt(key, 0) as String
            Long::class -> preference.preferences.getLong(key, 0L) as String
            String::class -> preference.preferences.getString(key, "") as String
            Boolean::class -> preference.preferences.getBoolean(key, false) as String
            else -> {
                // Other types are stored as JSON
                val string = preference.preferences.getString(key, "")
                if (string != null && string.isNotEmpty()) {
                    runCatching { preference.serializer.adapter(String::class.java).fromJson(string) }.getOrNull()
                } else {
                    null
                }
            }
        }
        // The elvis makes the result non-null by mapping a null value to "".
        return value ?: ""
    }
