/*
 * Tests the analytics listeners by capturing what they register on a fake EventSource and what
 * reaches an AnalyticsMessageListener. The source only adds each registered listener to a list, so
 * a test fires events by calling onEvent on listeners.get(0). The sink's defaultConnector records
 * every forwarded bundle.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import crashlytics.bridge.AnalyticsMessageListener;

import java.util.ArrayList;
import java.util.List;

import measurement.EventSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventListenersTest {
    final List<EventSource.Listener> listeners = new ArrayList<>();
    final EventSource source = listeners::add;
    final List<Bundle> received = new ArrayList<>();
    final AnalyticsMessageListener sink = new AnalyticsMessageListener();

    {
        // Set in an instance initializer, so every test instance starts with a sink that records
        // into received.
        sink.defaultConnector = (params, name) -> received.add(params);
    }

    @Test
    public void loggingListenerForwardsEventsThatHaveAnOrigin() {
        new LoggingEventRegistry(source, sink);
        Bundle params = new Bundle();
        params.putString("item", "42");
        listeners.get(0).onEvent(1000L, params, "app", "select_item");
        // This event has a null origin and is expected to be dropped, so only the first bundle
        // arrives, and it arrives as the same object.
        listeners.get(0).onEvent(2000L, new Bundle(), null, "ignored");

        assertEquals(1, received.size());
        assertSame(params, received.get(0));
    }

    @Test
    public void filterForwardsOnlyAllowedEventNames() {
        // Makes Log.isLoggable return true for this tag, so code that checks it before logging
        // writes the line this test reads.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.VERBOSE);
        EventFilter filter = new EventFilter(source, sink);
        filter.allowedEvents.add("purchase");
        listeners.get(0).onEvent(1L, new Bundle(), "app", "purchase");
        listeners.get(0).onEvent(1L, new Bundle(), "app", "other");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertEquals(1, logs.size());
        // Only the allowed event is expected to be logged, in a line that carries ID: 2 and
        // events=purchase.
        assertTrue(logs.get(0).msg.contains("ID: 2") && logs.get(0).msg.contains("events=purchase"));
    }
}
