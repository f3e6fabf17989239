package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import tv.activity.ActivityInjector;
import tv.player.TvPlayerActivityInjector;

/**
 * Combines the activity-level injection interfaces, the player's among them. It declares no
 * members of its own.
 */
public abstract class ActivityComponentBase
        implements GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        TvPlayerActivityInjector,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityInjector{
}
