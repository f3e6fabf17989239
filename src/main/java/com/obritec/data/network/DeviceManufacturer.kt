/*
 * Lazily caches Build.MANUFACTURER, the product manufacturer, on first read.
 */
package com.obritec.data.network

import android.os.Build

internal val deviceManufacturer: String by lazy { Build.MANUFACTURER }
