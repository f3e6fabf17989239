package http;

/**
 * Stands in for com.google.firebase.installations.time.SystemClock under its shrunk name, as
 * RetryBackoff uses it: a lazily set shared instance that reads the wall clock.
 */
public final class HttpClient {
    public static HttpClient INSTANCE;

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
