/*
 * Accepts a breadcrumb handler but never stores or uses it; it only writes a debug log line, and
 * only when the FirebaseCrashlytics tag allows DEBUG.
 */
package app.crashlytics;

import android.util.Log;

public final class BreadcrumbRegistrationLogger implements BreadcrumbRegistry {
    @Override
    public final void registerHandler(BreadcrumbCallback handler) {
        boolean shouldLog = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        if (shouldLog) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.",
                    null);
        }
    }}
