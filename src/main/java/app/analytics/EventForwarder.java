/*
 * Passes on only those events whose name is in the owning EventFilter's allowed set. Each one is
 * sent to the filter's sink as message type 2, in a bundle holding the mapped name under "events".
 */
package app.analytics;

import android.os.Bundle;

import crashlytics.bridge.AnalyticsMessageListener;

import com.google.android.gms.internal.measurement.zzjb;

import mapping.NameMapper;

import measurement.EventSource;

import util.Checks;

public final class EventForwarder implements EventSource.Listener {
	public final EventFilter filter;

	@Override
	public final void onEvent(long timestampInMillis, Bundle params, String origin, String eventName) {
		if (!this.filter.allowedEvents.contains(eventName)) {
			return;
		}
		Bundle eventBundle = new Bundle();
		zzjb reservedEvents = ReservedEvents.NAMES;
		// NameMapper.lookup maps the name from the source table to the target table. When it
		// returns null, the original event name is sent unchanged.
		String sanitized = NameMapper.lookup(eventName, Checks.SOURCE_NAMES, Checks.TARGET_NAMES);
		eventBundle.putString("events", sanitized != null ? sanitized : eventName);
		((AnalyticsMessageListener) this.filter.sink).onAnalyticsMessage(2, eventBundle);
	}

	public EventForwarder(EventFilter filter) {
		this.filter = filter;
	}
}
