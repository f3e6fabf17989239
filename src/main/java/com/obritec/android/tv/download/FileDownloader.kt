/*
 * Streams a downloaded response body either to a file path or to a content Uri, and returns the
 * outcome as a Result. Both download methods share one lazily built service. That service's
 * builder is given a single progress interceptor, and each call points the interceptor at its own
 * listener before the request is made. Because that listener field is shared, a call that starts
 * later redirects progress away from an earlier call that is still running. Both write helpers
 * copy 1024 bytes at a time until read returns -1. They close both streams through use, and they
 * return null when an input is missing.
 */
package com.obritec.android.tv.download

import android.content.Context
import android.net.Uri
import com.obritec.android.tv.ui.update.UpdateProgressListener
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import jd.s_2
import progress.DownloadListener
import service.FileDownloadService
import xd.v_2

class FileDownloader(private val context: Context) {

    /**
     * One instance serves every download. Its listener is overwritten at the start of each call.
     */
    private val downloadInterceptor: DownloadProgressInterceptor by lazy { DownloadProgressInterceptor() }

    private val fileDownloadService: FileDownloadService by lazy {
        s_2.a_2().apply {
            a(downloadInterceptor)
        }.apply {
            f = true
        }.apply {
            // 15 second timeout
            val timeoutMillis = TimeUnit.SECONDS.toMillis(15L)
            // A value of 15 seconds gives 15000 ms, which fits in an Int and is not zero, so both
            // checks pass. They only fail if the value is changed.
            require(timeoutMillis <= Int.MAX_VALUE) { "timeout too large." }
            require(timeoutMillis != 0L) { "timeout too small." }
            r = timeoutMillis.toInt()
        }.let { builder -> s_2(builder) }.let { s_ ->
            v_2.b_2().apply {
                a("https://base.url")
                b = s_
            }.b()
        }.b(FileDownloadService::class.java)
    }

    suspend fun downloadFile(
        downloadUrl: String,
        downloadedFilePath: String,
        listener: UpdateProgressListener
    ): Result<File> {
        // Any failure but cancellation becomes a failed Result rather than a thrown exception. This
        // includes the NullPointerException from !! when the write helper returns null.
        return kotlin.runCatching {
            // This is set before the request so that progress for this download is reported to
            // this call's listener.
            downloadInterceptor.listener = listener
            val responseBody = fileDownloadService.download(downloadUrl)
            writeFile(responseBody.byteStream(), downloadedFilePath)!!
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun downloadFileR(
        downloadUrl: String,
        downloadedFileUri: Uri,
        listener: DownloadListener
    ): Result<Uri> {
        return kotlin.runCatching {
            downloadInterceptor.listener = listener
            val responseBody = fileDownloadService.download(downloadUrl)
            // writeUri returns null when the stream or Uri is missing or the output stream cannot
            // be opened. In that case the !! throws, and the call returns a failed Result.
            writeUri(downloadedFileUri, responseBody.byteStream())!!
        }.onFailure { if (it is CancellationException) throw it }
    }

    private fun writeFile(inputStream: InputStream?, downloadedFilePath: String): File? {
        inputStream ?: return null
        // Any existing file at this path is overwritten from its start.
        val file = File(downloadedFilePath)
        val buf = ByteArray(1024)
        var len: Int
        file.outputStream().use { outputStream ->
            inputStream.use {
                while ((it.read(buf).also { len = it }) != -1) {
                    outputStream.write(buf, 0, len)
                }
                outputStream.flush()
            }
        }
        return file
    }

    private fun writeUri(downloadedUri: Uri?, inputStream: InputStream?): Uri? {
        inputStream ?: return null
        downloadedUri ?: return null
        val outputStream: OutputStream =
            context.contentResolver.openOutputStream(downloadedUri) ?: return null
        val buf = ByteArray(1024)
        var len: Int
        outputStream.use { out ->
            inputStream.use {
                while ((it.read(buf).also { len = it }) != -1) {
                    out.write(buf, 0, len)
                }
                out.flush()
            }
        }
        return downloadedUri
    }

}
