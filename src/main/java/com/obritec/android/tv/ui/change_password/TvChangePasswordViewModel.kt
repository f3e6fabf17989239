/*
 * Validates a password change and forwards it to ChangePasswordUseCase, exposing success as a flag
 * the fragment observes. savePassword does its work inside the base class's execute with loading
 * shown, stops at the first failed check with a message, and otherwise sets the flag on success or
 * passes the failure to handleError.
 */
package com.obritec.android.tv.ui.change_password

import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.domain.usecase.user.ChangePasswordUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import tv.ui.shared.TVUiText

class TvChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase,
) : BaseViewModel() {
    /**
     * Starts false and this class only ever sets it to true, so one success leaves it true from
     * then on.
     */
    val passwordChangedState = MutableStateFlow(false)

    fun savePassword(currentPassword: String, newPassword: String, confirmNewPassword: String) {
        execute(showLoading = true) {
            // An empty field or a mismatch ends here with its message, without calling the use case.
            if (currentPassword.isEmpty() || newPassword.isEmpty() || confirmNewPassword.isEmpty()) {
                showError(TVUiText.TVTextId(R.string.message_fill_all_field))
                return@execute
            }
            // The comparison is exact, so "Abc" and "abc" count as a mismatch.
            if (newPassword != confirmNewPassword) {
                showError(TVUiText.TVTextId(R.string.message_password_not_match))
                return@execute
            }

            val result = changePasswordUseCase.changePassword(
                oldPassword = currentPassword,
                newPassword = newPassword
            )
            if (result.isSuccess) {
                passwordChangedState.value = true
            }
            // A successful result has no exception, so only a failed call reaches handleError.
            result.exceptionOrNull()?.let { handleError(it) }
        }
    }
}
