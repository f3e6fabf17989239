package app.commands;

/**
 * Stands in for one of the measurement SDK's shrunk command runnables (clear a conditional user
 * property). The measurement service it talks to is not in this build, so it answers nothing and
 * its caller falls back.
 */
public final class RemoveCommand implements Runnable {
    public final CommandQueue queue;
    public final String name;
    public final int kind;

    public RemoveCommand(CommandQueue queue, String name, int kind) {
        this.queue = queue;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
