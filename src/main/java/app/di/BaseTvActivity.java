package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import tv.activity.ActivityInjector;
import tv.player.TvPlayerControls;

/**
 * Combines the activity-level injection and player-control interfaces. It declares no members of
 * its own.
 */
public abstract class BaseTvActivity
        implements GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        TvPlayerControls,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityInjector{
}
