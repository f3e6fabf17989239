package analytics;

import android.os.Bundle;

/**
 * Stands in for firebase-crashlytics' AnalyticsEventReceiver under its shrunk name, with its
 * arguments in the order the app calls them: receive(params, name) is onEvent(name, params).
 */
public interface AnalyticsEventReceiver {
    void receive(Bundle params, String name);
}
