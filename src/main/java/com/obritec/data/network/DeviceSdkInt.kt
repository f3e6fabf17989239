/*
 * Caches the API level as a string, so 34 becomes "34".
 */
package com.obritec.data.network

import android.os.Build

internal val deviceSdkInt: String by lazy {
    Build.VERSION.SDK_INT.toString()
}
