/*
 * Lazily caches Build.PRODUCT, the overall product name, on first read.
 */
package com.obritec.data.network

import android.os.Build

internal val deviceProduct: String by lazy { Build.PRODUCT }
