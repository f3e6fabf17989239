/*
 * Lazily caches Build.DEVICE, the industrial design name, on first read.
 */
package com.obritec.data.network

import android.os.Build

internal val deviceDevice: String by lazy { Build.DEVICE }
