/*
 * Checks the registration input, calls RegisterUseCase, and publishes each outcome as an
 * Event-wrapped RegisterState for TvRegisterFragment. Only a successful result sets SUCCESSFUL;
 * failures go to handleError.
 */
package com.obritec.android.tv.ui.register

import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.domain.usecase.user.RegisterUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tv.ui.shared.Event
import javax.inject.Inject

@HiltViewModel
class TvRegisterViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase
) : BaseViewModel() {

    /**
     * The flow starts at INIT, which nothing sets again; each update wraps the state in a new
     * Event.
     */
    private val _registrationState: MutableStateFlow<Event<RegisterState>> =
        MutableStateFlow(Event(RegisterState.INIT))

    val registrationState: StateFlow<Event<RegisterState>>
        get() = _registrationState.asStateFlow()

    fun register(displayName: String, email: String, password: String, confirmPassword: String) {
        execute(showLoading = true) {
            // Validate all fields are filled
            if (displayName.isEmpty() || email.isEmpty() || password.isEmpty() || confirmPassword.isEmpty()) {
                // Emptiness is checked first, so password 'a' with an empty confirmation yields
                // EMPTY, not PASSWORD_NOT_MATCH.
                _registrationState.value = Event(RegisterState.EMPTY)
                return@execute
            }

            // Validate passwords match
            if (password != confirmPassword) {
                _registrationState.value = Event(RegisterState.PASSWORD_NOT_MATCH)
                return@execute
            }

            // Call the register use case
            val result = registerUseCase.register(name = displayName, email = email, password = password)

            result.onSuccess {
                _registrationState.value = Event(RegisterState.SUCCESSFUL)
            }.onFailure {
                // On failure, registrationState keeps its previous value.
                handleError(it)
            }
        }
    }

    enum class RegisterState {
        INIT,
        EMPTY,
        PASSWORD_NOT_MATCH,
        SUCCESSFUL,
    }
}
