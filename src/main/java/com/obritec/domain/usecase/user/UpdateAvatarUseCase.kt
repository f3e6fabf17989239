/*
 * Sends an avatar path and an optional id to the repository's user-info update and returns a
 * payload-free Result.
 */
package com.obritec.domain.usecase.user

import db.UserRepository
import u5.toResult

class UpdateAvatarUseCase(private val userRepository: UserRepository){
    suspend fun updateAvatar(id: Long?, path: String): Result<Unit> {
        return userRepository.updateUserInfo(id, path).toResult()
    }
}
