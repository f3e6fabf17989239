/*
 * Logs in with an email and password through the user repository and maps the reply into a Result
 * of User with the login response mapper.
 */
package com.obritec.domain.usecase.user

import db.UserRepository
import app.mapper.LoginResponseMapper
import app.content.User
import u5.mapToResult

class LoginUseCase(
    private val userRepository: UserRepository,
    private val mapper: LoginResponseMapper
) {
    suspend fun login(
        email: String,
        password: String
    ): Result<User> {
        return userRepository.login(email, password).mapToResult(mapper)
    }

}
