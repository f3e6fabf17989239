/*
 * Lazily caches Build.ID, the build label, not a per-device identifier.
 */
package com.obritec.data.network

import android.os.Build

internal val deviceId: String by lazy { Build.ID }
