/*
 * Overrides the focus search so that a LEFT move reaching this grid jumps to one view, picked by
 * id from anywhere in the window.
 */
package com.obritec.android.tv.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.leanback.widget.VerticalGridView

/**
 * Leanback vertical grid whose D-pad LEFT from any of its rows goes to the view set with
 * [setFocusLeftId], which then gives focus to its own selected row.
 */
class OnsVerticalGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : VerticalGridView(context, attrs, defStyle) {

    private var focusLeftId = View.NO_ID

    fun setFocusLeftId(id: Int) {
        focusLeftId = id
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        // With no id set, or when that view is missing or not shown because it or an ancestor is
        // not visible, the usual leanback search runs.
        if (direction == View.FOCUS_LEFT && focusLeftId != View.NO_ID) {
            rootView.findViewById<View>(focusLeftId)?.takeIf { it.isShown }?.let { return it }
        }
        return super.focusSearch(focused, direction)
    }
}
