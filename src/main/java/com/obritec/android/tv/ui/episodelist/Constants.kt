/*
 * Holds a single compile-time constant that callers read directly.
 */
package com.obritec.android.tv.ui.episodelist

object Constants {
    /** Pause before a screen acts on a selected title or season, in milliseconds. */
    const val UI_DELAY_TIME = 400L
}
