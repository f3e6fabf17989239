/*
 * Lazily caches Build.MODEL, the end-user-visible product name, on first read.
 */
package com.obritec.data.network

import android.os.Build

internal val deviceModel: String by lazy { Build.MODEL }
