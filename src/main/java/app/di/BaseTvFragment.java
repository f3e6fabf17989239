package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Combines the fragment-level injection interfaces. It declares no members of its own.
 */
public abstract class BaseTvFragment
        implements GeneratedComponent,
        dagger.hilt.android.internal.managers.c.c_2,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponent{
}
