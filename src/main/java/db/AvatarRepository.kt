/*
 * Declares the one suspending call that fetches the avatar list, wrapped in ApiResult.
 */
package db

import api.ApiResult
import com.obritec.data.model.response.ListAvatarsResponse

interface AvatarRepository {
    suspend fun getAvatars(): ApiResult<ListAvatarsResponse>
}
