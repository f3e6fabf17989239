/*
 * Holds the current Crashlytics and analytics providers, starting each with a default
 * implementation. The constructor also registers a ProviderCallback with the deferred analytics
 * connector. Both provider fields are volatile, so a replacement written by one thread is seen by
 * readers on other threads.
 */
package crashlytics.bridge;

import analytics.AnalyticsProvider;

import components.OptionalProvider;

import connector.AnalyticsConnector;

import com.google.firebase.inject.Deferred;

import java.util.ArrayList;

import provider.CrashlyticsProvider;
import provider.DefaultCrashlyticsProvider;

import runnables.ProviderCallback;

import shared.DefaultAnalyticsProvider;

public final class DeferredAnalytics {
    public volatile CrashlyticsProvider crashlyticsProvider;
    public volatile AnalyticsProvider analyticsProvider;
    public final ArrayList pendingListeners = new ArrayList();


    public DeferredAnalytics(Deferred<AnalyticsConnector> provider) {
        DefaultCrashlyticsProvider defaultCrashlyticsProvider = new DefaultCrashlyticsProvider();
        DefaultAnalyticsProvider defaultAnalyticsProvider = new DefaultAnalyticsProvider();
        this.crashlyticsProvider = defaultCrashlyticsProvider;
        this.analyticsProvider = defaultAnalyticsProvider;
        // The callback is handed this instance. The cast below assumes the Deferred is an
        // OptionalProvider, and any other implementation throws ClassCastException.
        ProviderCallback listener = new ProviderCallback(5, this);
        ((OptionalProvider) provider).whenAvailable(listener);
    }
}
