package measurement;

import android.os.Bundle;

/**
 * Stands in for the shrunk measurement event source behind AppMeasurementSdk;
 * Listener.onEvent is AppMeasurementSdk.OnEventListener.onEvent with its arguments reordered.
 */
public interface EventSource {
    void addListener(Listener listener);

    interface Listener {
        void onEvent(long timestampInMillis, Bundle params, String origin, String eventName);
    }
}
