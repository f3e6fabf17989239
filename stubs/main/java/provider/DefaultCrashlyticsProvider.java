package provider;

/** Stands in for firebase-crashlytics' DisabledBreadcrumbSource under its shrunk name. */
public final class DefaultCrashlyticsProvider implements CrashlyticsProvider {
}
