/*
 * Loads avatars from AvatarRepository and, on success, maps the avatars list inside the response
 * data to domain Avatar objects, returned as a Kotlin Result.
 */
package com.obritec.domain.usecase.avatar

import api.ApiResult
import com.obritec.domain.model.Avatar
import db.AvatarRepository
import app.mapper.AvatarMapper

class GetAvatarsUseCase(
    private val avatarRepository: AvatarRepository,
    private val avatarMapper: AvatarMapper,
) {
    suspend operator fun invoke(): Result<List<Avatar>> {
        // A failure keeps the repository's exception unchanged.
        return when (val result = avatarRepository.getAvatars()) {
            is ApiResult.Success -> Result.success(avatarMapper.mapAll(result.data.avatars))
            is ApiResult.Failure -> Result.failure(result.exception)
        }
    }
}
