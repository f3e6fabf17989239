/*
 * Logs in with a single code through the user repository and maps the reply into a Result of User
 * with the login response mapper.
 */
package com.obritec.domain.usecase.user

import db.UserRepository
import app.mapper.LoginResponseMapper
import app.content.User
import u5.mapToResult

class LoginWithCodeUseCase(
    private val userRepository: UserRepository,
    private val mapper: LoginResponseMapper
) {
    suspend fun loginWithCode(
        code: String
    ): Result<User> {
        return userRepository.loginWithCode(code).mapToResult(mapper)
    }

}
