/*
 * Wraps a call's outcome as either a Success holding data or a Failure holding the Throwable.
 */
package api

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Failure(val exception: Throwable) : ApiResult<Nothing>()
}
