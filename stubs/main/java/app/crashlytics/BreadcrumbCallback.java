package app.crashlytics;

/** Stands in for firebase-crashlytics' BreadcrumbHandler under its shrunk name. */
public interface BreadcrumbCallback {
}
