/*
 * Lazily caches Build.HARDWARE, the hardware name, on first read.
 */
package com.obritec.data.network

import android.os.Build

internal val deviceHardware: String by lazy { Build.HARDWARE }
