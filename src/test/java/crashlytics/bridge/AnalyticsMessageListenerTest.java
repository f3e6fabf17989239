/*
 * Checks how AnalyticsMessageListener splits incoming analytics messages between its two
 * connectors. The test replaces both connectors with lambdas that record each name they receive.
 */
package crashlytics.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsMessageListenerTest {
    /**
     * Puts the name under "name" and the origin under "_o" inside a "params" bundle. A null
     * argument leaves its key out entirely.
     */
    private static Bundle message(String name, String origin) {
        Bundle bundle = new Bundle();
        if (name != null) bundle.putString("name", name);
        if (origin != null) {
            Bundle params = new Bundle();
            params.putString("_o", origin);
            bundle.putBundle("params", params);
        }
        return bundle;
    }

    @Test
    public void routesByOriginAndDropsUnnamedMessages() {
        List<String> crashlytics = new ArrayList<>();
        List<String> other = new ArrayList<>();
        AnalyticsMessageListener listener = new AnalyticsMessageListener();
        listener.crashlyticsConnector = (params, name) -> crashlytics.add(name);
        listener.defaultConnector = (params, name) -> other.add(name);

        // Origin clx goes to the crashlytics connector, while any other origin, or none at all,
        // goes to the default one. A message without a name reaches neither.
        listener.onAnalyticsMessage(3, message("_ae", "clx"));
        listener.onAnalyticsMessage(3, message("purchase", "app"));
        listener.onAnalyticsMessage(3, message("screen_view", null));
        listener.onAnalyticsMessage(3, message(null, "clx"));

        assertEquals(List.of("_ae"), crashlytics);
        assertEquals(List.of("purchase", "screen_view"), other);
    }
}
