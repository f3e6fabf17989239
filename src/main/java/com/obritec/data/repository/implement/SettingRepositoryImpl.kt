/*
 * Loads settings from the API, and for the full settings call it caches three parts of the
 * response in shared preferences before returning it. Each method runs its network call inside
 * DataUtils.handleApi, so requests and preference writes run on the IO dispatcher. Any exception
 * thrown along the way comes back as an ApiResult failure. The player, downloader and chain values
 * are written in that order, each through its own editor that is applied separately.
 */
package com.obritec.data.repository.implement

import app.data.api.ApiService
import com.obritec.data.model.response.AllSettingsResponse
import com.obritec.data.model.response.DownloaderResponse
import com.obritec.data.model.response.ListPlayerResponse
import com.obritec.data.model.response.VersionSettingsResponse
import com.obritec.data.utils.DataUtils
import config.ApiEndpoints
import db.SettingRepository
import api.ApiResult
import preferences.PreferencesStore

class SettingRepositoryImpl(
    private val settingApi: ApiService,
    private val preferences: PreferencesStore,
) : SettingRepository {

    override suspend fun getVersionSettings(): ApiResult<VersionSettingsResponse> {
        return DataUtils.handleApi {
            val url = ApiEndpoints.getVersionSettingsUrl()
            ApiResult.Success(settingApi.getVersionSettings(url))
        }
    }

    override suspend fun getAllSettings(): ApiResult<AllSettingsResponse> {
        return DataUtils.handleApi {
            val url = ApiEndpoints.getAllSettingsUrl()
            val res = settingApi.getAllSettings(url)

            // Lưu danh sách player vào hệ thống
            val playerKey = ApiEndpoints.getPlayerDataKey()
            // The value is typed as Any? so the when can branch on its runtime type; anything that
            // is not one of the listed primitives, including null, falls to the else branch and is
            // stored as JSON text produced by the Moshi adapter.
            val playerData: Any? = res.players
            val playerEditor = preferences.sharedPreferences.edit()
            when (playerData) {
                is String -> playerEditor.putString(playerKey, playerData)
                is Float -> playerEditor.putFloat(playerKey, playerData)
                is Int -> playerEditor.putInt(playerKey, playerData)
                is Long -> playerEditor.putLong(playerKey, playerData)
                is Boolean -> playerEditor.putBoolean(playerKey, playerData)
                else -> playerEditor.putString(
                    playerKey,
                    preferences.moshi.adapter(ListPlayerResponse::class.java).toJson(res.players)
                )
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so these player entries stay saved even if a later step throws and the
            // method returns a failure.
            playerEditor.apply()

            // Lưu cấu hình downloader vào hệ thống
            val downloaderKey = ApiEndpoints.getDownloaderKey()
            val downloaderData: Any? = res.downloader
            val downloaderEditor = preferences.sharedPreferences.edit()
            when (downloaderData) {
                is String -> downloaderEditor.putString(downloaderKey, downloaderData)
                is Float -> downloaderEditor.putFloat(downloaderKey, downloaderData)
                is Int -> downloaderEditor.putInt(downloaderKey, downloaderData)
                is Long -> downloaderEditor.putLong(downloaderKey, downloaderData)
                is Boolean -> downloaderEditor.putBoolean(downloaderKey, downloaderData)
                else -> downloaderEditor.putString(
                    downloaderKey,
                    preferences.moshi.adapter(DownloaderResponse::class.java).toJson(res.downloader)
                )
            }
            downloaderEditor.apply()

            // Lưu giá trị số tính từ playerChains vào hệ thống
            val chainKey = ApiEndpoints.getPlayerChainKey()
            val chainValue = ApiEndpoints.toPlayerChainValue(res.playerChains)
            val chainEditor = preferences.sharedPreferences.edit()
            // The derived number is stored as an Int under its own key and replaces any earlier
            // value.
            chainEditor.putInt(chainKey, chainValue)
            chainEditor.apply()

            ApiResult.Success(res)
        }
    }

}
