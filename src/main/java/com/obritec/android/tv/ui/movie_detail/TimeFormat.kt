/*
 * Turns millisecond and minute counts into clock text. formatRuntime converts minutes to
 * milliseconds and reuses formatTime.
 */
package com.obritec.android.tv.ui.movie_detail

import java.util.Locale

/**
 * A playback position in milliseconds as H:mm:ss, or mm:ss under an hour. For example, 750000
 * gives "12:30".
 */
fun Long.formatTime(): String {
    // Integer division drops the partial second, so 59999 gives "00:59".
    val seconds = this / 1000
    return if (seconds >= 3600) {
        String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    } else {
        String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}

/**
 * A runtime in minutes in the same form as [formatTime]. For example, 45 gives "45:00".
 */
fun Int.formatRuntime(): String = (this * 60_000L).formatTime()
