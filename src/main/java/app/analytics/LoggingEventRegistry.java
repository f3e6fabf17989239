/*
 * Keeps the sender and, on construction, registers a LoggingEventListener on the event source to
 * relay events to that sender.
 */
package app.analytics;

import crashlytics.bridge.AnalyticsMessageListener;

import connector.MessageChannel;

import measurement.EventSource;

public final class LoggingEventRegistry {

	public final MessageChannel.Sink sender;

	public LoggingEventRegistry(EventSource eventBus, AnalyticsMessageListener sender) {
		// The sender is assigned before the listener is registered, so any event delivered to the
		// listener finds it set.
		this.sender = sender;
		eventBus.addListener(new LoggingEventListener(this));
	}
}
