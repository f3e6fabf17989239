/*
 * Asks the user repository whether this is the first run, turning an ApiResult Success into
 * success with its flag and a Failure into failure with its exception.
 */
package com.obritec.domain.usecase.user

import db.UserRepository
import api.ApiResult

class CheckFirstRunUseCase(private val userRepository: UserRepository){
    suspend fun checkFirstRun(): Result<Boolean> {
        return when (val result = userRepository.checkFirstRun()) {
            is ApiResult.Success -> Result.success(result.data)
            is ApiResult.Failure -> Result.failure(result.exception)
        }
    }
}
