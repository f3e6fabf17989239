/*
 * Checks RetryBackoff against System.currentTimeMillis. Retryable statuses raise failureCount and
 * push nextRetryTime out by an exponential delay plus jitter. A success status clears the count,
 * other failures wait at least defaultDelayMs, and a large failure count is capped at
 * maxBackoffMs.
 */
package api.retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RetryBackoffTest {
    @Test
    public void retryableFailuresBackOffWithJitterAndSuccessResets() {
        RetryBackoff backoff = new RetryBackoff();
        for (int i = 1; i <= 3; i++) {
            long before = System.currentTimeMillis();
            backoff.onHttpStatus(503);
            long delay = backoff.nextRetryTime - before;
            assertEquals(i, backoff.failureCount);
            // For i = 3 the delay must lie between 8 and 1058 ms: the 1 << 3 base, up to 1000 ms
            // above it, and 50 ms of slack for time passing between the two clock reads.
            assertTrue(delay >= (1L << i) && delay <= (1L << i) + 1000 + 50);
        }
        backoff.onHttpStatus(204);
        assertEquals(0, backoff.failureCount);
    }

    @Test
    public void otherFailuresWaitADayAndTheBackoffIsCapped() {
        RetryBackoff backoff = new RetryBackoff();
        long before = System.currentTimeMillis();
        backoff.onHttpStatus(400);
        assertTrue(backoff.nextRetryTime - before >= RetryBackoff.defaultDelayMs);

        // A count of 40 or more would give a base of 1 << 40 or larger, so the tight bound shows
        // the delay is held at maxBackoffMs.
        backoff.failureCount = 40;
        before = System.currentTimeMillis();
        backoff.onHttpStatus(429);
        long delay = backoff.nextRetryTime - before;
        assertTrue(delay >= RetryBackoff.maxBackoffMs && delay <= RetryBackoff.maxBackoffMs + 50);
    }
}
