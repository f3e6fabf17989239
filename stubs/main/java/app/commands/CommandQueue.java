package app.commands;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stands in for the measurement SDK's shrunk command queue: runs each posted command on its own
 * worker thread; idCounter feeds the locally made event ids.
 */
public class CommandQueue {
    public long idCounter;
    private final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "measurement-commands");
        thread.setDaemon(true);
        return thread;
    });

    public void execute(Runnable command) {
        executor.execute(command);
    }
}
