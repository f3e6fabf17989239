/*
 * Converts ApiResult into Kotlin Result. Failures keep their exception, and successes become
 * either Unit or the data passed through a DtoMapper. toUnitResult and the mapper form of toResult
 * only forward to the other two functions.
 */
package u5

import api.ApiResult
import app.mapper.DtoMapper

fun ApiResult<*>.toResult(): Result<Unit> = when (this) {
    is ApiResult.Success -> Result.success(Unit)
    is ApiResult.Failure -> Result.failure(exception)
}

fun ApiResult<*>.toUnitResult(): Result<Unit> = toResult()

fun <T, R> ApiResult<T>.mapToResult(mapper: DtoMapper<T, R>): Result<R> = when (this) {
    is ApiResult.Success -> Result.success(mapper.map(data))
    is ApiResult.Failure -> Result.failure(exception)
}

fun <T, R> ApiResult<T>.toResult(mapper: DtoMapper<T, R>): Result<R> = mapToResult(mapper)
