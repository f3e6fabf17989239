package app.commands;

import android.os.Bundle;

/**
 * Stands in for one of the measurement SDK's shrunk command runnables (set a user property). The
 * measurement service it talks to is not in this build, so it answers nothing and its caller falls
 * back.
 */
public final class PutBundleCommand implements Runnable {
    public final CommandQueue queue;
    public final String origin;
    public final String name;
    public final Bundle params;

    public PutBundleCommand(CommandQueue queue, String origin, String name, Bundle params) {
        this.queue = queue;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
    }
}
