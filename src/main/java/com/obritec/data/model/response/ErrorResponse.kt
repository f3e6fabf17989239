package com.obritec.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body of an error answer, read by ErrorResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(@JvmField @Json(name = "message") val message: String? = null)
