package app.supply;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Single-method source of values of type T; takes no arguments.
 * The Hilt bases give their component through get(), which the Hilt runtime reads as
 * generatedComponent().
 */
public interface Supplier<T> extends GeneratedComponentManager<T> {
    T get();

    @Override
    default T generatedComponent() {
        return get();
    }
}
