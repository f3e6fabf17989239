package core;

import java.util.concurrent.Executor;

/**
 * Stands in for firebase-crashlytics' CrashlyticsCore under its shrunk name: the executor its
 * background start runs on.
 */
public class ReportingCore {
    public final Executor executor;

    public ReportingCore(Executor executor) {
        this.executor = executor;
    }
}
