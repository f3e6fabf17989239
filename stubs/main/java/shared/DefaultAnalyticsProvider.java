package shared;

import analytics.AnalyticsProvider;

/** Stands in for firebase-crashlytics' UnavailableAnalyticsEventLogger under its shrunk name. */
public final class DefaultAnalyticsProvider implements AnalyticsProvider {
}
