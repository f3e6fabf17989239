/*
 * Lazily caches Build.FINGERPRINT, the string that identifies this build.
 */
package com.obritec.data.network

import android.os.Build

internal val deviceFingerprint: String by lazy { Build.FINGERPRINT }
