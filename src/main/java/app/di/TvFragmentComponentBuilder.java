/*
 * Gathers the Fragment for a new TvFragmentComponent and builds it with the app, retained and
 * activity components it received from the activity component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the component of one fragment instance. The fragment must be given before build().
 */
public final class TvFragmentComponentBuilder implements FragmentComponentBuilder {
    public final AppComponent appComponent;
    public final RetainedComponent retainedComponent;
    public final TvActivityComponent activityComponent;
    /**
     * Null until fragment() is called. While it is, build() throws NullPointerException with its
     * message.
     */
    public Fragment fragment;

    public TvFragmentComponentBuilder(AppComponent appComponent, RetainedComponent retainedComponent,
            TvActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final TvFragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment fails here, at the call that passed it.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final TvFragmentComponent build() {
        Preconditions.checkNotNull(fragment, "fragment must be set");
        return new TvFragmentComponent(appComponent, retainedComponent, activityComponent, fragment);
    }
}
