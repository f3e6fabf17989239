/*
 * Holds an event sink and a set of allowed event names, and registers an EventForwarder on the
 * event source so that allowed events reach the sink.
 */
package app.analytics;

import java.util.HashSet;

import crashlytics.bridge.AnalyticsMessageListener;

import connector.MessageChannel;

import measurement.EventSource;

public final class EventFilter {

	public final MessageChannel.Sink sink;
	public final HashSet allowedEvents;

	public EventFilter(EventSource eventBus, AnalyticsMessageListener sink) {
		this.sink = sink;
		eventBus.addListener(new EventForwarder(this));
		this.allowedEvents = new HashSet();
	}
}
