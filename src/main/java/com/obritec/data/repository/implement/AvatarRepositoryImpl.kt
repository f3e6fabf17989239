/*
 * Fetches the avatar list from a URL built by joining a base address and a path, and the shared
 * wrapper turns any thrown error into an ApiResult failure.
 */
package com.obritec.data.repository.implement

import app.data.api.ApiService
import com.obritec.data.model.response.ListAvatarsResponse
import com.obritec.data.utils.DataUtils
import config.ApiEndpoints
import db.AvatarRepository
import api.ApiResult

class AvatarRepositoryImpl(
    private val avatarApi: ApiService
) : AvatarRepository {

    override suspend fun getAvatars(): ApiResult<ListAvatarsResponse> {
        return DataUtils.handleApi {
            val url = ApiEndpoints.getAvatarBaseUrl() + ApiEndpoints.getAvatarPath()
            ApiResult.Success(avatarApi.getAvatars(url))
        }
    }

}
