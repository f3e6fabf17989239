package com.obritec.android.tv.ui.episodelist

object Constants {
    /** Pause before the UI acts on focus, in milliseconds; the app's other focus delays are 400 ms too. */
    const val UI_DELAY_TIME = 400L
}
