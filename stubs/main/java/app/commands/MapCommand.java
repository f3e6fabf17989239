package app.commands;

/**
 * Stands in for one of the measurement SDK's shrunk command runnables (get user properties). The
 * measurement service it talks to is not in this build, so it answers nothing and its caller falls
 * back.
 */
public final class MapCommand implements Runnable {
    public final CommandQueue queue;
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final ResultFuture future;

    public MapCommand(CommandQueue queue, String origin, String name, boolean includeInternal, ResultFuture future) {
        this.queue = queue;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.future = future;
    }

    /**
     * The body is empty, so future is never delivered and callers wait out their whole timeout for
     * null, unlike the SDK's command, which delivers the properties.
     */
    @Override
    public void run() {
    }
}
