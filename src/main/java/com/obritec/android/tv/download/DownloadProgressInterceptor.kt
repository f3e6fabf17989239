/*
 * Wraps each response body that passes through, so that reading the body reports running progress
 * to a listener. The listener is read once per call in intercept, so replacing it later affects
 * only calls made afterwards. Progress is counted inside a ForwardingSource that the wrapped body
 * builds once and returns from every source() call, so the count never restarts within one body.
 */
package com.obritec.android.tv.download

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import progress.DownloadListener

class DownloadProgressInterceptor : Interceptor {

    var listener: DownloadListener? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val listener = listener
        val response = chain.proceed(chain.request())
        // Responses without a body pass through unwrapped.
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressResponseBody(body, listener)).build()
    }

    private class ProgressResponseBody(
        private val body: ResponseBody,
        private val listener: DownloadListener?
    ) : ResponseBody() {

        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var bytesRead = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    // Counts only real bytes; the end-of-stream read returns -1 and adds nothing.
                    if (read != -1L) bytesRead += read
                    // Called on every read, the final one included: reads of 8192 and 4000 bytes
                    // and then the end give (8192, n, false), (12192, n, false), (12192, n, true),
                    // where n is -1 when the length is unknown.
                    listener?.onProgress(bytesRead, body.contentLength(), read == -1L)
                    return read
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }
}
