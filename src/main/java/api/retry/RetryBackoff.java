/*
 * Tracks consecutive HTTP failures and records when the next retry may happen. The constructor
 * lazily creates a shared HttpClient and a shared RemoveFromWatchListUseCase and keeps the use
 * case. onHttpStatus clears the failure count on success-like codes. Otherwise it bumps the count
 * and sets nextRetryTime from either an exponential delay or a fixed long delay.
 */
package api.retry;

import usecase.RemoveFromWatchListUseCase;

import http.HttpClient;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryBackoff {
    public static final long defaultDelayMs;
    public static final long maxBackoffMs;
    public final RemoveFromWatchListUseCase client;
    public int failureCount;
    public long nextRetryTime;

    static {
        // Used for failures other than 429 and 5xx, and not limited by maxBackoffMs.
        defaultDelayMs = TimeUnit.HOURS.toMillis(24L);
        maxBackoffMs = TimeUnit.MINUTES.toMillis(30L);
    }

    public RetryBackoff() {
        if (HttpClient.INSTANCE == null) {
            Pattern pattern = RemoveFromWatchListUseCase.pattern;
            HttpClient.INSTANCE = new HttpClient();
        }
        HttpClient httpClient = HttpClient.INSTANCE;

        // The use case is created once with the shared client, and later instances reuse it.
        if (RemoveFromWatchListUseCase.getInstance == null) {
            RemoveFromWatchListUseCase.getInstance = new RemoveFromWatchListUseCase(httpClient);
        }
        this.client = RemoveFromWatchListUseCase.getInstance;
    }

    public final void onHttpStatus(int statusCode) {
        synchronized (this) {
            // 2xx, 401 and 404 clear failureCount and leave nextRetryTime as it was; any other
            // code, for example 403, counts as a failure.
            boolean resetsBackoff = (statusCode >= 200 && statusCode < 300) || statusCode == 401 ||
                    statusCode == 404;
            if (resetsBackoff) {
                synchronized (this) {
                    this.failureCount = 0;
                }
            } else {
                this.failureCount++;
                long delayMs;
                synchronized (this) {
                    boolean retryable = statusCode == 429 || (statusCode >= 500 && statusCode < 600);
                    if (retryable) {
                        // Exponential backoff plus random jitter, capped at maxBackoffMs
                        double pow = Math.pow(2.0, this.failureCount);
                        // The delay is in milliseconds. On the third failure it is 2^3 = 8 ms plus
                        // 0 to 999 ms of jitter, so 8 to 1007 ms. The 1,800,000 ms cap applies
                        // from failure 21 on, since 2^21 = 2,097,152.
                        delayMs = (long) Math.min(pow + ((long) (Math.random() * 1000.0d)), maxBackoffMs);
                    } else {
                        delayMs = defaultDelayMs;
                    }
                }
                // Stored as an absolute wall-clock time in milliseconds, not a duration.
                this.nextRetryTime = System.currentTimeMillis() + delayMs;
            }
        }
    }
}
