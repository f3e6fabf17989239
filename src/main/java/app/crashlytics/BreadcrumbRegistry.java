/*
 * A single-method contract through which a BreadcrumbCallback handler is registered.
 */
package app.crashlytics;

public interface BreadcrumbRegistry {
    void registerHandler(BreadcrumbCallback handler);
}
