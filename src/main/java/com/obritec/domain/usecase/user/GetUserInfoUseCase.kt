/*
 * Fetches the current user's info from the user repository and turns the reply into a Result of
 * User through the response mapper.
 */
package com.obritec.domain.usecase.user

import db.UserRepository
import app.mapper.UserResponseMapper
import app.content.User
import u5.mapToResult

class GetUserInfoUseCase(
    private val userRepository: UserRepository,
    private val userMapper: UserResponseMapper
){
    suspend fun getUserInfo(): Result<User>{
        return userRepository.getUserInfo().mapToResult(userMapper)
    }
}
