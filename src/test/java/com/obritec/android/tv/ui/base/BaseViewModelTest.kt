/*
 * Checks which TVUiText handleError puts on the flow for each kind of failure. Network and
 * expired-session errors get fixed strings, and an ApiException's message is shown as it is. A
 * null message or any other throwable falls back to the unknown-error string.
 */
package com.obritec.android.tv.ui.base

import com.obritec.android.tv.R
import com.obritec.common.exception.ApiException
import com.obritec.common.exception.ExpireException
import com.obritec.common.exception.NetworkException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import tv.ui.shared.TVUiText

/** What a failed request shows the user. */
class BaseViewModelTest {
    private val viewModel = BaseViewModel()

    /**
     * Each call handles one error and then reads the first text the flow gives.
     */
    private fun shown(error: Throwable): TVUiText = runBlocking {
        viewModel.handleError(error)
        viewModel.uiTextFlow().first()
    }

    @Test
    fun eachFailureHasItsMessage() {
        assertEquals(TVUiText.TVTextId(R.string.message_no_internet), shown(NetworkException))
        assertEquals(TVUiText.TVTextId(R.string.message_session_expired), shown(ExpireException))
        assertEquals(TVUiText.TVText("Wrong password"), shown(ApiException("Wrong password")))
        // An ApiException with no message gets the same fallback as an unrelated exception.
        assertEquals(TVUiText.TVTextId(R.string.msg_unknown_error), shown(ApiException(null)))
        assertEquals(TVUiText.TVTextId(R.string.msg_unknown_error), shown(IllegalStateException()))
    }
}
