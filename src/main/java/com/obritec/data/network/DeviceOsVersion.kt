/*
 * Joins codename and release with no separator, so "REL" and "14" give "REL14".
 */
package com.obritec.data.network

import android.os.Build

internal val deviceOsVersion: String by lazy {
    Build.VERSION.CODENAME + Build.VERSION.RELEASE
}
