/*
 * Relays events to the registry's sender as message type 3, in a bundle carrying the name, the
 * timestamp and the original params bundle.
 */
package app.analytics;

import android.os.Bundle;

import crashlytics.bridge.AnalyticsMessageListener;

import measurement.EventSource;

public final class LoggingEventListener implements EventSource.Listener {
	public final LoggingEventRegistry registry;

	@Override
	public final void onEvent(long timestampInMillis, Bundle params, String origin, String eventName) {
		// Events with no origin are dropped, and so are names listed in ReservedEvents.NAMES.
		if (origin == null || ReservedEvents.NAMES.contains(eventName)) {
			return;
		}
		Bundle eventBundle = new Bundle();
		eventBundle.putString("name", eventName);
		eventBundle.putLong("timestampInMillis", timestampInMillis);
		eventBundle.putBundle("params", params);
		((AnalyticsMessageListener) registry.sender).onAnalyticsMessage(3, eventBundle);
	}

	public LoggingEventListener(LoggingEventRegistry registry) {
		this.registry = registry;
	}
}
