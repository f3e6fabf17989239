package work;

import java.util.concurrent.ExecutorService;

/** Stands in for a shrunk owner of a background executor (its library is not identified). */
public class Worker {
    public final ExecutorService executor;

    public Worker(ExecutorService executor) {
        this.executor = executor;
    }
}
