/*
 * Declares the two suspending settings fetches, one for version data and one for all settings,
 * each wrapped in ApiResult.
 */
package db

import api.ApiResult
import com.obritec.data.model.response.AllSettingsResponse
import com.obritec.data.model.response.VersionSettingsResponse

interface SettingRepository {
    suspend fun getVersionSettings(): ApiResult<VersionSettingsResponse>

    suspend fun getAllSettings(): ApiResult<AllSettingsResponse>
}
