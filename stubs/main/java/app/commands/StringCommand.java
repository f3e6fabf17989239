package app.commands;

/**
 * Stands in for one of the measurement SDK's shrunk command runnables (app id or instance id, by
 * kind). The measurement service it talks to is not in this build, so it answers nothing and its
 * caller falls back.
 */
public final class StringCommand implements Runnable {
    public final CommandQueue queue;
    public final ResultFuture future;
    public final int kind;

    public StringCommand(CommandQueue queue, ResultFuture future, int kind) {
        this.queue = queue;
        this.future = future;
        this.kind = kind;
    }

    /**
     * The body is empty, so future never gets a bundle and awaitString returns null after the full
     * timeout, unlike the SDK's command, which delivers the id.
     */
    @Override
    public void run() {
    }
}
