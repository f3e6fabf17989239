package app.commands;

/**
 * Stands in for one of the measurement SDK's shrunk command runnables (event id, ad-unit exposure
 * or a conditional user property, by kind). The measurement service it talks to is not in this
 * build, so it answers nothing and its caller falls back.
 */
public final class SessionCommand implements Runnable {
    public final CommandQueue queue;
    public final Object value;
    public final int kind;

    public SessionCommand(CommandQueue queue, Object value, int kind) {
        this.queue = queue;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
