/*
 * Ties one Activity to the app and retained components it was built from. It hands both on to the
 * view model factory and to every fragment component builder it creates.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Component of one activity: hands view models to the activity and its fragments through the
 * view model map, and builds the component of each fragment. The activities have no injected
 * fields, so their injectors do nothing.
 */
public final class TvActivityComponent extends ActivityComponentBase implements ActivityComponent {
    public final AppComponent appComponent;
    public final RetainedComponent retainedComponent;
    public final TvActivityComponent self = this;
    public final Activity activity;

    public TvActivityComponent(AppComponent appComponent, RetainedComponent retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ViewModelMapBuilder.internalFactoryFactory(appComponent, retainedComponent);
    }

    @Override
    public final TvFragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment components keep a reference to this activity component and take their view
        // model factory from it.
        return new TvFragmentComponentBuilder(appComponent, retainedComponent, self);
    }

    @Override
    public final void injectTvActivity() {
    }

    @Override
    public final void injectTvPlayerActivity() {
    }
}
