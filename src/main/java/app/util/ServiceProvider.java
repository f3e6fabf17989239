/*
 * Provides a single Provider whose get() builds one of three objects, chosen by kind. The meaning
 * of primary and secondary depends on kind. get() builds a new result on every call.
 */
package app.util;

import android.content.Context;

import components.ContextStore;

import controller.DefaultController;

import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;

import work.Job;
import work.JobRunner;
import work.Worker;

public final class ServiceProvider implements Provider
{
    public final int kind;

    public final Object primary;

    public final Object secondary;

    public ServiceProvider(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a controller, and kind 1 submits the job to the worker's executor again on
        // each call. Any other kind, not only 2, builds a ContextStore.
        switch (this.kind) {
            case 0:
                HomeUseCase useCase = (HomeUseCase) this.primary;
                Context context = (Context) this.secondary;
                return new DefaultController(context, useCase.getKey(), (Publisher) useCase.components.get(Publisher.class));

            case 1:
                Job job = (Job) this.primary;
                Worker worker = (Worker) this.secondary;
                return worker.executor.submit(new JobRunner(worker, job));

            default:
                return new ContextStore((Context) this.secondary, (String) this.primary);
        }
    }

    /**
     * Fixes kind at 2, storing the string as primary, which matches the default branch's casts.
     */
    public ServiceProvider(Context context, String str) {
        this.kind = 2;
        this.secondary = context;
        this.primary = str;
    }
}
