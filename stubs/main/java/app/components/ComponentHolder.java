package app.components;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stands in for dagger.hilt.internal.GeneratedComponentManager under the name InjectableTvFragment gives it. */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
