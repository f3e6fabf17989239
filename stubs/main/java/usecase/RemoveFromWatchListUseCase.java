package usecase;

import http.HttpClient;

import java.util.regex.Pattern;

/**
 * Stands in for com.google.firebase.installations.Utils under its shrunk name, as RetryBackoff
 * uses it: the API key format and a lazily set shared instance over a clock.
 */
public final class RemoveFromWatchListUseCase {
    public static final Pattern pattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    /**
     * Null until assigned; Firebase's getInstance() creates it lazily.
     */
    public static RemoveFromWatchListUseCase getInstance;
    public final HttpClient clock;

    public RemoveFromWatchListUseCase(HttpClient clock) {
        this.clock = clock;
    }
}
