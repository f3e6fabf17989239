/*
 * Turns a TextView's edits into a cold flow of strings, with one watcher per collector.
 */
package com.obritec.android.tv.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The text of this view: the current text first, then the text after each change.
 */
fun TextView.textChanges(): Flow<CharSequence?> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(s?.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    // Sent before the watcher is added, so a collector gets the current text even if nothing ever
    // changes.
    trySend(text?.toString())
    addTextChangedListener(watcher)
    // Keeps the flow open until collection stops, then detaches the watcher.
    awaitClose { removeTextChangedListener(watcher) }
}
