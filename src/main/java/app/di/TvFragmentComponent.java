/*
 * Holds the app, retained and activity components together with the Fragment it serves, and leaves
 * view model creation to its activity component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Component of one fragment: hands it its view models through the view model map. No fragment has
 * injected fields, so every injector does nothing.
 */
public final class TvFragmentComponent extends FragmentComponentBase implements FragmentComponent {
    public final AppComponent appComponent;
    public final RetainedComponent retainedComponent;
    public final TvActivityComponent activityComponent;
    public final Fragment fragment;

    public TvFragmentComponent(AppComponent appComponent, RetainedComponent retainedComponent,
            TvActivityComponent activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Returns the activity's factory, so a fragment gets its view models from the same key set
        // as its activity. A new factory is built on each call.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void injectTvMyBoardFragment() {
    }

    @Override
    public final void injectTvForgotPasswordFragment() {
    }
}
