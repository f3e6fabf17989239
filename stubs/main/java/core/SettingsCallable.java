package core;

import java.util.concurrent.Callable;

/**
 * Stands in for the shrunk callable by which firebase-crashlytics starts its core in the
 * background with the given settings; that work lives in firebase-crashlytics, which this build
 * does not carry, so it returns the settings it was given.
 */
public final class SettingsCallable implements Callable<Object> {
    public final ReportingCore core;
    public final Object settings;

    public SettingsCallable(ReportingCore core, Object settings) {
        this.core = core;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return settings;
    }
}
