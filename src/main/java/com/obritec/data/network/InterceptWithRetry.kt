package com.obritec.data.network

import config.ApiEndpoints
import kotlinx.coroutines.delay
import okhttp3.Interceptor
import okhttp3.Response

// Retries timed-out requests (HTTP 408), waiting a little longer before each new attempt
internal suspend fun interceptWithRetry(
    chain: Interceptor.Chain,
    interceptor: HeaderInterceptor
): Response {
    val originalRequest = chain.request()
        .newBuilder()
        .header(
            name = ApiEndpoints.headerNameKey(),
            value = HeaderInterceptor.buildHeaderValue(interceptor)
        )
        .build()

    var response: Response = chain.proceed(request = originalRequest)
    // Counted per call: the interceptor is shared by concurrent requests.
    var retryCount = 0

    // From a zero count this allows at most 5 retries, with waits of 0, 100, 200, 300 and 400 ms.
    while (retryCount < 5 && response.code == 408) {
        // Close the response before proceeding again so its connection is released.
        response.close()
        delay(100L * retryCount)
        retryCount += 1
        // The header is rebuilt for each retry.
        val retryRequest = originalRequest
            .newBuilder()
            .removeHeader(name = ApiEndpoints.headerNameKey())
            .header(
                name = ApiEndpoints.headerNameKey(),
                value = HeaderInterceptor.buildHeaderValue(interceptor)
            )
            .build()
        response = chain.proceed(request = retryRequest)
    }

    return response
}
