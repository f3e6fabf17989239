/*
 * Checks that the e-mail is not empty, then sends the reset request through the user repository
 * inside an execute block that raises the loading flag. Success moves forgotPasswordState to SENT,
 * wrapped in an Event so a collector using collectEvent reacts once. Failures go to handleError,
 * which turns them into texts.
 */
package com.obritec.android.tv.ui.forgot_password

import app.user.UserRepositoryWrapper
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import tv.ui.shared.Event
import tv.ui.shared.TVUiText
import u5.toResult

class TvForgotPasswordViewModel(
    private val forgotPasswordUseCase: UserRepositoryWrapper,
) : BaseViewModel() {

    enum class ForgotPasswordState {
        INIT,
        SENT
    }

    /**
     * Starts as an INIT event, so the first collector also receives INIT, once.
     */
    val forgotPasswordState = MutableStateFlow(Event(ForgotPasswordState.INIT))

    /**
     * Asks the server to send a reset link to [email]; an empty e-mail is refused here.
     */
    fun forgotPassword(email: String) {
        // Only the empty string is refused; an address made only of spaces still goes to the
        // server.
        if (email.isEmpty()) {
            showError(TVUiText.TVTextId(R.string.message_fill_all_field))
            return
        }
        execute(showLoading = true) {
            forgotPasswordUseCase.userRepository.forgotPassword(email).toResult()
                .onSuccess { forgotPasswordState.value = Event(ForgotPasswordState.SENT) }
                .onFailure { handleError(it) }
        }
    }
}

/**
 * Collects the events of this flow, handing each value to [action] once.
 */
suspend fun <T : Any> Flow<Event<T>>.collectEvent(action: (T) -> Unit) =
    collect { event -> event.consume()?.let(action) }
