/*
 * Holds the typed login code in a state flow and sends it to the login-with-code use case when
 * asked. The outcome is published on loginState, each time wrapped in a new Event. An ApiException
 * sets LOGIN_FAILED. Any other failure calls showError with a generic message and leaves
 * loginState unchanged.
 */
package com.obritec.android.tv.ui.login.code

import androidx.lifecycle.viewModelScope
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.common.exception.ApiException
import com.obritec.domain.usecase.user.LoginWithCodeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tv.ui.shared.Event
import tv.ui.shared.TVUiText

class TvCodeLoginViewModel(private val loginWithCodeUseCase: LoginWithCodeUseCase) : BaseViewModel() {

    enum class CodeLoginState {
        INIT, LOGIN_SUCCESS, LOGIN_FAILED
    }

    val codeInput = MutableStateFlow("")
    val codeFlow get() = codeInput.asStateFlow()

    /**
     * Starts at INIT, so collectors see an initial value before any login attempt.
     */
    val loginState: MutableStateFlow<Event<CodeLoginState>> = MutableStateFlow(Event(CodeLoginState.INIT))

    fun loginWithCode() {
        viewModelScope.launch {
            // The code is read inside the coroutine, so whatever codeInput holds then is sent. An
            // empty string is passed through unchecked.
            val code = codeInput.value
            val result = loginWithCodeUseCase.loginWithCode(code)
            result
                .onSuccess {
                    loginState.value = Event(CodeLoginState.LOGIN_SUCCESS)
                }
                .onFailure {
                    // Only ApiException is mapped to a login state.
                    when (it) {
                        is ApiException -> {
                            loginState.value = Event(CodeLoginState.LOGIN_FAILED)
                        }
                        else -> showError(TVUiText.TVTextId(R.string.msg_unknown_error))
                    }
                }
        }
    }

}
