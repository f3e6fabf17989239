package app.commands;

/**
 * Stands in for one of the measurement SDK's shrunk command runnables (get the maximum number of
 * user properties). The measurement service it talks to is not in this build, so it answers
 * nothing and its caller falls back.
 */
public final class IntCommand implements Runnable {
    public final CommandQueue queue;
    public final String key;
    public final ResultFuture future;

    public IntCommand(CommandQueue queue, String key, ResultFuture future) {
        this.queue = queue;
        this.key = key;
        this.future = future;
    }

    /**
     * The body is empty, so future is never delivered and its waiter gets null only after the
     * whole timeout, unlike the SDK's command, which delivers an answer.
     */
    @Override
    public void run() {
    }
}
