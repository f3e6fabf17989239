package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stands in for firebase-crashlytics' shared background executor under its shrunk name. */
public final class ExecutorPool {
    public static final ExecutorService DEFAULT = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "crashlytics-background");
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorPool() {
    }
}
