/*
 * Passes the old and new passwords to the user repository and returns its reply as a payload-free
 * Result.
 */
package com.obritec.domain.usecase.user

import db.UserRepository
import u5.toResult

class ChangePasswordUseCase(private val userRepository: UserRepository) {
    suspend fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Result<Unit> {
        return userRepository.changePassword(oldPassword, newPassword).toResult()
    }

}
