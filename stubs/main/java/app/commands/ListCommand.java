package app.commands;

/**
 * Stands in for one of the measurement SDK's shrunk command runnables (get conditional user
 * properties). The measurement service it talks to is not in this build, so it answers nothing and
 * its caller falls back.
 */
public final class ListCommand implements Runnable {
    public final CommandQueue queue;
    public final String origin;
    public final String name;
    public final ResultFuture future;

    public ListCommand(CommandQueue queue, String origin, String name, ResultFuture future) {
        this.queue = queue;
        this.origin = origin;
        this.name = name;
        this.future = future;
    }

    /**
     * The body is empty, so future never receives a bundle and awaiting it returns null after the
     * full timeout, whereas the SDK's command delivers one.
     */
    @Override
    public void run() {
    }
}
