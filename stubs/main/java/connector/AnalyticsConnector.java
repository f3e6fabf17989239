package connector;

import android.os.Bundle;

/**
 * Stands in for com.google.firebase.analytics.connector.AnalyticsConnector under its shrunk name;
 * MessageListener.onAnalyticsMessage is AnalyticsConnectorListener.onMessageTriggered.
 */
public interface AnalyticsConnector {
    interface MessageListener extends MessageChannel.Sink {
        void onAnalyticsMessage(int id, Bundle extras);
    }
}
