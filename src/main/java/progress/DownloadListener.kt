/*
 * Receives download progress as the bytes read so far, the content length, and whether the
 * transfer has finished.
 */
package progress

interface DownloadListener {
    fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}
