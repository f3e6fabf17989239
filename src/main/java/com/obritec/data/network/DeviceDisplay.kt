/*
 * Lazily caches Build.DISPLAY, the build ID shown to users.
 */
package com.obritec.data.network

import android.os.Build

internal val deviceDisplay: String by lazy { Build.DISPLAY }
