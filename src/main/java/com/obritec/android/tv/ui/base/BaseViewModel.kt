/*
 * Gives every view model a loading flag and a buffered stream of one-shot texts, plus execute,
 * which runs work in viewModelScope through launchVM. launchVM raises the flag before the block
 * runs and lowers it afterwards, and turns any failure the block throws into the generic error
 * text. handleError lets a block report a failure with a fitting message instead. Screens read
 * loadingState and collect uiTextFlow or messages.
 */
package com.obritec.android.tv.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obritec.android.tv.R
import com.obritec.common.exception.ApiException
import com.obritec.common.exception.ExpireException
import com.obritec.common.exception.NetworkException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tv.ui.shared.TVUiText

/**
 * Base of every view model: the loading state and the one-shot texts that [TvBaseFragment] shows,
 * and [execute], which runs a block in the view model's scope.
 */
open class BaseViewModel : ViewModel() {
    /**
     * Set and cleared by launchVM; it is public and mutable, so any caller can write it too.
     */
    val loadingState = MutableStateFlow(false)

    // Buffered, so a text sent before the screen collects is shown once it does.
    private val uiTexts = Channel<TVUiText>(Channel.BUFFERED)

    /**
     * Each call wraps the same channel, so the texts can be collected again after a screen stops
     * and restarts.
     */
    fun uiTextFlow(): Flow<TVUiText> = uiTexts.receiveAsFlow()

    // The same texts for the screens that show them themselves; each text goes to one collector.
    val messages: Flow<TVUiText>
        get() = uiTextFlow()

    fun showError(text: TVUiText) {
        // trySend never suspends; once the buffer is full it fails and the text is dropped.
        uiTexts.trySend(text)
    }

    fun handleError(throwable: Throwable) {
        showError(
            when {
                throwable is NetworkException -> TVUiText.TVTextId(R.string.message_no_internet)
                throwable is ExpireException -> TVUiText.TVTextId(R.string.message_session_expired)
                throwable is ApiException && !throwable.message.isNullOrBlank() ->
                    TVUiText.TVText(throwable.message!!)
                else -> TVUiText.TVTextId(R.string.msg_unknown_error)
            }
        )
    }

    /**
     * Returns the Job so the caller can cancel the block; showLoading defaults to true.
     */
    fun execute(showLoading: Boolean = true, function: suspend CoroutineScope.() -> Unit): Job =
        launchVM(viewModelScope, showLoading, function)
}

/**
 * Runs [function] in a new coroutine of [scope]. If [showLoading] is set, the loading state is raised
 * while it runs; any failure other than cancellation is reported as an unknown error.
 */
fun BaseViewModel.launchVM(
    scope: CoroutineScope,
    showLoading: Boolean = true,
    function: suspend CoroutineScope.() -> Unit
) = scope.launch {
    if (showLoading) {
        // Raised inside the coroutine, so the flag changes only once the launched block starts to
        // run.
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
        // Every thrown failure maps to the same generic text here, whatever its type; a block that
        // wants the finer messages has to catch the failure and call handleError itself.
        showError(TVUiText.TVTextId(R.string.msg_unknown_error))
    }
    // Also reached after a reported failure, because the catch block does not return.
    if (showLoading) {
        loadingState.value = false
    }
}
