/*
 * Joins Build.SUPPORTED_ABIS with ", " once, e.g. "arm64-v8a, armeabi-v7a".
 */
package com.obritec.data.network

import android.os.Build

internal val deviceSupportedAbis: String by lazy {
    Build.SUPPORTED_ABIS.joinToString(separator = ", ")
}
