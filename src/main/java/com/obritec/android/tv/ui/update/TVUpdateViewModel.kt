/*
 * Downloads an update package into the app cache and reports progress through downloadState.
 * download moves the state from Idle through Downloading percentages to Downloaded with the file,
 * or back to Idle with an error text. cancel stops the job and resets the state, and the
 * downloader's progress callback is where the cancellation takes effect.
 */
package com.obritec.android.tv.ui.update

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.obritec.android.tv.R
import com.obritec.android.tv.download.FileDownloader
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.domain.model.LatestVersion
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.ui.shared.TVUiText

class TVUpdateViewModel(
    private val application: Application,
    private val fileDownloader: FileDownloader
) : BaseViewModel() {

    sealed interface DownloadState {
        object Idle : DownloadState
        data class Downloading(val percent: Int) : DownloadState
        data class Downloaded(val file: File) : DownloadState
    }

    val downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    private var downloadJob: Job? = null

    fun download(version: LatestVersion) {
        // Set before the coroutine starts, so the UI shows 0 at once.
        downloadState.value = DownloadState.Downloading(0)
        downloadJob = viewModelScope.launch {
            // Every download targets the same path in the cache directory.
            val path = File(application.cacheDir, "update.apk").path
            val result = withContext(Dispatchers.IO) {
                // Captured inside the IO block, so the callback, which has no coroutine scope of
                // its own, can check this job's cancellation.
                val context = coroutineContext
                fileDownloader.downloadFile(version.link, path, object : UpdateProgressListener {
                    override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                        // Throwing here stops the copy once the download is cancelled.
                        context.ensureActive()
                        // A zero or negative length leaves the percent unchanged. Multiplying
                        // before dividing keeps whole percents, so 5 MB read of 20 MB gives 25.
                        if (contentLength > 0) {
                            downloadState.value =
                                DownloadState.Downloading((bytesRead * 100 / contentLength).toInt())
                        }
                    }
                })
            }
            result.onSuccess {
                downloadState.value = DownloadState.Downloaded(it)
            }.onFailure {
                downloadState.value = DownloadState.Idle
                showError(TVUiText.TVTextId(R.string.message_download_failed))
            }
        }
    }

    fun cancel() {
        downloadJob?.cancel()
        // Reset right away, without waiting for the cancelled job to end.
        downloadState.value = DownloadState.Idle
    }
}
