/*
 * Wraps a suspending API call so that it runs on the IO dispatcher and ordinary exceptions become
 * an ApiResult.Failure instead of propagating. Cancellation is rethrown. Expiry and HTTP 401
 * become ExpireException, and I/O errors become NetworkException. An HTTP 400 response is parsed
 * for a server message.
 */
package com.obritec.data.utils

import com.obritec.common.exception.ApiException
import com.obritec.common.exception.ExpireException
import com.obritec.common.exception.NetworkException
import com.obritec.data.model.response.ErrorResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import api.ApiResult
import java.io.IOException
import java.util.concurrent.CancellationException

object DataUtils {

    private val moshi = Moshi.Builder().build()

    suspend fun <T> handleApi(block: suspend CoroutineScope.() -> ApiResult<T>): ApiResult<T> =
        withContext(Dispatchers.IO) {
            try {
                block()
            } catch (ex: Exception) {
                // Rethrown so that coroutine cancellation still stops the caller; on the JVM the
                // coroutine CancellationException is this same class.
                if (ex is CancellationException) throw ex
                when (ex) {
                    is ExpireException -> ApiResult.Failure(ExpireException)
                    is IOException -> ApiResult.Failure(NetworkException)
                    is HttpException -> {
                        when (ex.code()) {
                            400 -> {
                                // The error body carries the message shown to the user
                                val errorBody = ex.response()?.errorBody()?.string().orEmpty()
                                ApiResult.Failure(
                                    ApiException(
                                        message = runCatching {
                                            moshi.adapter(ErrorResponse::class.java)
                                                .fromJson(errorBody)
                                        }.getOrNull()?.message.orEmpty(),
                                    ),
                                )
                            }

                            401 -> ApiResult.Failure(ExpireException)

                            else -> ApiResult.Failure(ApiException(message = null))
                        }
                    }

                    else -> ApiResult.Failure(ApiException(message = null))
                }
            }
        }
}
