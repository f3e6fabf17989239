/*
 * Lazily caches Build.BRAND, the consumer-visible brand, on first read.
 */
package com.obritec.data.network

import android.os.Build

internal val deviceBrand: String by lazy { Build.BRAND }
