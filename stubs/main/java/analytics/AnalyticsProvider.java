package analytics;

/** Stands in for firebase-crashlytics' AnalyticsEventLogger under its shrunk name. */
public interface AnalyticsProvider {
}
