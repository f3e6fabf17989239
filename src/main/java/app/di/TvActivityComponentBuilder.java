/*
 * Gathers the Activity for a new TvActivityComponent and passes it along with the app and retained
 * components this builder was created with.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the component of one activity instance. The activity must be given before build().
 */
public final class TvActivityComponentBuilder implements ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final RetainedComponent retainedComponent;
    /**
     * Null until activity() is called. While it is, build() throws NullPointerException with its
     * message.
     */
    public Activity activity;

    public TvActivityComponentBuilder(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final TvActivityComponentBuilder activity(Activity activity) {
        // Rejects a null activity right away, so the error appears where it was passed.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final TvActivityComponent build() {
        Preconditions.checkNotNull(activity, "activity must be set");
        return new TvActivityComponent(appComponent, retainedComponent, activity);
    }
}
