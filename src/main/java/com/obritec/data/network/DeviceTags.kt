/*
 * Lazily caches Build.TAGS, the comma-separated build tags such as release-keys.
 */
package com.obritec.data.network

import android.os.Build

internal val deviceTags: String by lazy { Build.TAGS }
