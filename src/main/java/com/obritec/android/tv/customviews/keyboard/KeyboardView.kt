/*
 * Shows a keyboard as a six-column grid of keys, with KeyboardSpanLookup setting each key's width
 * and a lazily created KeyboardAdapter supplying the keys. Callers register a click callback,
 * which is handed to the adapter, and can ask whether the currently focused key belongs to a fixed
 * set of key codes.
 */
package com.obritec.android.tv.customviews.keyboard

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import keyboard.Key
import keyboard.KeyboardAdapter
import keyboard.KeyboardSpanLookup

class KeyboardView : RecyclerView {

    private val keyboardAdapter: KeyboardAdapter by lazy { KeyboardAdapter() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {

        // Each row has six spans, and KeyboardSpanLookup decides how many of them a key occupies.
        layoutManager = GridLayoutManager(context, 6).apply {
            spanSizeLookup = KeyboardSpanLookup()
        }
        adapter = keyboardAdapter

    }

    fun isFocusOnSpecialKey(): Boolean {
        // This is the position among the currently attached child views, and it is used directly
        // as an index into the adapter's keys. It is -1 when no child has focus.
        val index = children.indexOfFirst { it == focusedChild }
        return if (index >= 0) {
            val key = keyboardAdapter.keys[index]
            // Codes of the keys that count as special
            setOf(
                32,
                97,
                103,
                109,
                115,
                121,
                53
            ).contains(key.code)
        } else false
    }

    fun setKeyClickListener(listener: (Key) -> Unit) {
        // The adapter keeps only one listener, so a second call replaces the first.
        keyboardAdapter.listener = listener
    }

}
