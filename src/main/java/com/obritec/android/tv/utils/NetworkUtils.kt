/*
 * Reports network connectivity through the platform's connectivity service.
 */
package com.obritec.android.tv.utils

import android.content.Context
import android.net.ConnectivityManager
import com.obritec.android.tv.TVApp

/**
 * Whether the device has a connected network, as the running application's ConnectivityManager
 * reports it. False while no application is running.
 */
@Suppress("DEPRECATION")
fun isOnline(): Boolean {
    // The safe cast yields null if the service is missing, and any null along the chain gives
    // false.
    val manager = TVApp.instance?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return manager?.activeNetworkInfo?.isConnected == true
}
