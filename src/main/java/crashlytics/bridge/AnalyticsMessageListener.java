/*
 * Routes incoming analytics messages to one of two receivers. Each message is logged at verbose
 * level. Then the event name and its params bundle are read, and the params go to
 * crashlyticsConnector when their "_o" value is "clx", or to defaultConnector otherwise.
 */
package crashlytics.bridge;

import analytics.AnalyticsEventReceiver;

import android.os.Bundle;
import android.util.Log;

import connector.AnalyticsConnector;

import java.util.Locale;

public final class AnalyticsMessageListener
        implements AnalyticsConnector.MessageListener {
    public AnalyticsEventReceiver crashlyticsConnector;
    public AnalyticsEventReceiver defaultConnector;

    @Override
    public final void onAnalyticsMessage(int id, Bundle bundle) {
        // The message text is built before the loggability check, so it is formatted even when
        // verbose logging is off.
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
                Integer.valueOf(id), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // A message without a name is dropped after logging.
        String name = bundle.getString("name");
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            // A missing params bundle is replaced by an empty one, so the "_o" lookup cannot fail
            // and the event goes to the default receiver.
            if (params == null) {
                params = new Bundle();
            }
            AnalyticsEventReceiver receiver;
            if ("clx".equals(params.getString("_o"))) {
                receiver = this.crashlyticsConnector;
            }
            else {
                receiver = this.defaultConnector;
            }
            // Either receiver field may still be unset, and the event is then dropped without
            // error.
            if (receiver != null) {
                receiver.receive(params, name);
            }
        }
    }
}
