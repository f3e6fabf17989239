/*
 * Sets or fades the opacity of a view; a null view is ignored.
 */
package com.obritec.android.tv.utils

import android.view.View

/**
 * Row opacity for the browse rows: a position change applies at once, a selection change fades.
 */
object AlphaUtils {
    private const val FADE_DURATION = 200L

    @JvmStatic
    fun applyPositionAlpha(view: View?, alpha: Float) {
        // Cancelling first stops a running fade from overwriting the value set on the next line.
        view?.animate()?.cancel()
        view?.alpha = alpha
    }

    @JvmStatic
    fun applySelectionAlpha(view: View?, alpha: Float) {
        view?.animate()?.alpha(alpha)?.setDuration(FADE_DURATION)?.start()
    }
}
