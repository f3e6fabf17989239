package provider;

/** Stands in for firebase-crashlytics' BreadcrumbSource under its shrunk name. */
public interface CrashlyticsProvider {
}
