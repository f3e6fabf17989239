package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Combines the activity-retained component's interfaces. It declares no members of its own.
 */
public abstract class RetainedComponentBase
        implements GeneratedComponent,
        dagger.hilt.android.internal.managers.c.c_2,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponent{
}
