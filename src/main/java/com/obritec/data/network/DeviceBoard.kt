/*
 * Lazily caches Build.BOARD, the board name, on first read.
 */
package com.obritec.data.network

import android.os.Build

internal val deviceBoard: String by lazy { Build.BOARD }
