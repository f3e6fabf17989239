package com.obritec.android.tv.ui.change_password

import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.domain.usecase.user.ChangePasswordUseCase
import kotlinx.coroutines.flow.MutableStateFlow

class TvChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase,
) : BaseViewModel() {
    /**
     * Starts false. This class only sets it to true, and only after a successful change.
     */
    val passwordChangedState = MutableStateFlow(false)

    fun savePassword(currentPassword: String, newPassword: String, confirmNewPassword: String) {
        execute(showLoading = true) {
            // A mismatch ends here without calling the use case or changing any state.
            if (newPassword != confirmNewPassword) {
                return@execute
            }

            val result = changePasswordUseCase.changePassword(
                oldPassword = currentPassword,
                newPassword = newPassword
            )
            if (result.isSuccess) {
                passwordChangedState.value = true
            }
            result.exceptionOrNull()?.let { handleError(it) }
        }
    }
}
