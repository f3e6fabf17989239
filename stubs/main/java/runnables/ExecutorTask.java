package runnables;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stands in for a shrunk, merged firebase-crashlytics lambda (kind 5: Utils.callTask): runs the
 * callable and completes the task source with its result or failure.
 */
public final class ExecutorTask implements Runnable {
    public final Callable callable;
    public final Executor executor;
    public final TaskCompletionSource source;
    public final int kind;

    public ExecutorTask(Callable callable, Executor executor, TaskCompletionSource source, int kind) {
        this.callable = callable;
        this.executor = executor;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // Sets the returned value itself; crashlytics' callTask passes on the returned Task's
            // outcome.
            source.trySetResult(callable.call());
        } catch (Exception e) {
            source.trySetException(e);
        }
    }
}
