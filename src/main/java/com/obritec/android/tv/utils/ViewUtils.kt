/*
 * Attaches and detaches views on a parent that must be a ViewGroup; any other parent is ignored.
 */
package com.obritec.android.tv.utils

import android.view.View
import android.view.ViewGroup

/**
 * Overlays (empty, error, buttons) shown over a screen by adding them to its root view.
 */
object ViewUtils {

    /**
     * Adds [child] to [parent] unless it is already attached somewhere.
     */
    fun addChildView(parent: View?, child: View?) {
        // addView throws for a child that already has a parent, so such a child is left where it
        // is.
        if (parent !is ViewGroup || child == null || child.parent != null) return
        parent.addView(child)
    }

    fun removeChildView(parent: View?, child: View?) {
        if (parent !is ViewGroup || child == null) return
        parent.removeView(child)
    }
}
