/*
 * Loads all settings, then reads the version settings and converts them into a LatestVersion
 * Result with the mapper.
 */
package com.obritec.domain.usecase.setting

import com.obritec.domain.model.LatestVersion
import app.mapper.VersionSettingsMapper
import db.SettingRepository
import u5.toResult

class LatestVersionUseCase(
    private val settingRepository: SettingRepository,
    private val mapper: VersionSettingsMapper,
) {
    suspend fun getLatestVersion(): Result<LatestVersion> {
        // This call runs before the version settings are read, and its return value is discarded.
        settingRepository.getAllSettings()

        val result = settingRepository.getVersionSettings()
        return result.toResult(mapper)
    }
}
