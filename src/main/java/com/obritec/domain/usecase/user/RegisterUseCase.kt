/*
 * Registers a new account with a name, email and password through the user repository, then maps
 * the reply into a Result of User with the login response mapper.
 */
package com.obritec.domain.usecase.user

import db.UserRepository
import app.mapper.LoginResponseMapper
import app.content.User
import u5.mapToResult

class RegisterUseCase(
    private val userRepository: UserRepository,
    private val mapper: LoginResponseMapper
) {
    suspend fun register(
        name: String,
        email: String,
        password: String
    ): Result<User> {
        return userRepository.register(email = email, name = name, password = password).mapToResult(mapper)
    }

}
