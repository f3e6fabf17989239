/*
 * Reads the value stored under ApiEndpoints.sdkVersionKey() from encryptedPreference's preferences
 * and returns it as a decimal string. A when on the type picks the matching SharedPreferences
 * getter, and any other type would be parsed from JSON through serializer.
 */
package com.obritec.data.network

import config.ApiEndpoints

internal val HeaderInterceptor.devicePreferenceInt: String
    get() {
        val preference = encryptedPreference
        val key = ApiEndpoints.sdkVersionKey()
        // Int::class matches the Int branch, so getInt runs, and an absent key yields 0, which is
        // returned as "0".
        val value: Int = when (Int::class) {
            Float::class -> preference.preferences.getFloat(key, 0 as Float) as Int
            Int::class -> preference.preferences.getInt(key, 0)
            Long::class -> preference.preferences.getLong(key, 0 as Long) as Int
            String::class -> preference.preferences.getString(key, 0 as String) as Int
            Boolean::class -> preference.preferences.getBoolean(key, 0 as Boolean) as Int
            else -> {
                // Other types are stored as JSON
                val string = preference.preferences.getString(key, "")
                if (string != null && string.isNotEmpty()) {
                    runCatching { preference.serializer.adapter(Int::class.javaObjectType).fromJson(string) }.getOrNull() ?: 0
                } else {
                    0
                }
            }
        }
        return value.toString()
    }
