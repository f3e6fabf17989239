package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Stands in for ActivityRetainedComponentManager (not public in hilt-android) under its shrunk name,
 * for its entry points.
 */
public final class c {
    private c() {
    }

    /** ActivityRetainedComponentBuilderEntryPoint; the component gives its builder as newChildBuilder(). */
    public interface a_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
        ActivityRetainedComponentBuilder newChildBuilder();

        @Override
        default ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return newChildBuilder();
        }
    }

    /** ActivityRetainedLifecycleEntryPoint. */
    public interface c_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    }
}
