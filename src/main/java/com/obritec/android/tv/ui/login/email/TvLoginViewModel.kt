/*
 * Validates the login form, runs the login use case in the background and reports the outcome. A
 * failure arrives as an error text, and success arrives through loginState as an event.
 */
package com.obritec.android.tv.ui.login.email

import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.domain.usecase.user.LoginUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import tv.ui.shared.Event
import tv.ui.shared.TVUiText

class TvLoginViewModel(
    private val loginUseCase: LoginUseCase,
) : BaseViewModel() {

    enum class LoginState {
        INIT,
        SUCCESS
    }

    /**
     * Starts at INIT wrapped in an Event, so collectors see SUCCESS only after a login call
     * succeeds.
     */
    val loginState = MutableStateFlow(Event(LoginState.INIT))

    /**
     * Logs in with [email] and [password]; both must be given.
     */
    fun doLogin(email: String, password: String) {
        // Empty fields stop here, before any loading indicator or request.
        if (email.isEmpty() || password.isEmpty()) {
            showError(TVUiText.TVTextId(R.string.message_fill_all_field))
            return
        }
        execute(showLoading = true) {
            loginUseCase.login(email, password)
                .onSuccess { loginState.value = Event(LoginState.SUCCESS) }
                .onFailure { handleError(it) }
        }
    }
}
