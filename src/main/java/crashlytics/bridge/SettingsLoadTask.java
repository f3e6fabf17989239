/*
 * When cacheEnabled is set, a settings load is scheduled. A SettingsCallable is built from the
 * core and the settings request, wrapped in an ExecutorTask with a new TaskSource, and submitted
 * to the core's own executor. call returns null at once and does not wait for the load. With
 * cacheEnabled false it does nothing.
 */
package crashlytics.bridge;

import core.ExecutorPool;
import core.ReportingCore;
import core.SettingsCallable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import runnables.ExecutorTask;

import tasks.TaskSource;

public final class SettingsLoadTask
        implements Callable {
    public final boolean cacheEnabled;
    public final ReportingCore settingsHolder;
    public final com.google.firebase.crashlytics.internal.settings.a_2 settingsRequest;


    @Override
    public final Object call() {
        if (cacheEnabled) {
            ReportingCore core = this.settingsHolder;
            com.google.firebase.crashlytics.internal.settings.a_2 settings = settingsRequest;
            Executor executor = core.executor;
            SettingsCallable callable = new SettingsCallable(core, settings);
            ExecutorService sharedExecutor = ExecutorPool.DEFAULT;
            TaskSource source = new TaskSource<>();
            // execute only queues the task, so call returns before the settings load has run.
            executor.execute(new ExecutorTask(callable, executor, source, 5));
        }
        return null;
    }

    public SettingsLoadTask(boolean cacheEnabled, ReportingCore settingsHolder,
            com.google.firebase.crashlytics.internal.settings.a_2 settingsRequest) {
        this.cacheEnabled = cacheEnabled;
        this.settingsHolder = settingsHolder;
        this.settingsRequest = settingsRequest;
    }
}
