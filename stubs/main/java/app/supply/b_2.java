package app.supply;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stands in for dagger.hilt.internal.GeneratedComponentManager under its shrunk name: H() = generatedComponent(). */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object H();

    @Override
    default Object generatedComponent() {
        return H();
    }
}
