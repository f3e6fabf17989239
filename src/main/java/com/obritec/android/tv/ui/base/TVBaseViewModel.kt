package com.obritec.android.tv.ui.base

import com.obritec.android.tv.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.TVUiText

/**
 * Runs [function] in a new coroutine of [scope]. If [showError] is set, the loading state is raised
 * while it runs; any failure other than cancellation is reported as an unknown error.
 */
fun TVBaseViewModel.launchVM(
    scope: CoroutineScope,
    showError: Boolean = true,
    function: suspend CoroutineScope.() -> Unit
) = scope.launch {
    if (showError) {
        loadingState.value = true
    }
    try {
        function()
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine ends as cancelled and is never reported as an
        // error.
        if (e is CancellationException) {
            throw e
        }
        showError(TVUiText.TVTextId(R.string.msg_unknown_error))
    }
    // Also reached after a reported failure, because the catch block does not return.
    if (showError) {
        loadingState.value = false
    }
}
