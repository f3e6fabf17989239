package app.service;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Stands in for the shrunk back-end interface behind
 * com.google.android.gms.measurement.api.AppMeasurementSdk, with the calls ResultBridge serves.
 */
public interface RemoteService {
    String getAltText();

    String getLongText();

    String getShortText();

    String getText();

    void delete(String name);

    List loadList(String origin, String name);

    long nextLongId();

    void putBundle(String origin, String name, Bundle params);

    void remove(String id);

    void sendBundle(String origin, String name, Bundle params);

    void storeBundle(Bundle bundle);

    Map getFilteredMap(String origin, String name, boolean includeInternal);

    int getIntOrDefault(String key);
}
