/*
 * Serves view models to activities and fragments. internalFactoryFactory reads the class names
 * that a ViewModelFactoryMap knows, turns them into a key set, and wraps that set together with a
 * new builder in Hilt's factory. The setters store the saved-state handle and lifecycle. build()
 * checks that both are set and returns a new ViewModelFactoryMap over the same app and retained
 * components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.Preconditions;
import dagger.internal.LazyClassKeyMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the view model component, a ViewModelFactoryMap, for each view model the factory creates.
 * The handle and the lifecycle must be given before build(); no view model reads them.
 */
public final class ViewModelMapBuilder implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final RetainedComponent retainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelMapBuilder(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * The factory that activities and fragments use: it creates through this builder the view
     * models whose class names are keys of the map, and leaves every other class to the default.
     */
    public static DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory(AppComponent appComponent,
            RetainedComponent retainedComponent) {
        // Each class name is stored with the value TRUE, and LinkedHashMap keeps the order the
        // names arrive in. Only the keys matter to LazyClassKeyMap.of.
        Map<String, Boolean> keys = new LinkedHashMap<>();
        // This map exists only to read its keys. build() makes a separate one on every call.
        for (String className : new ViewModelFactoryMap(appComponent, retainedComponent).a().keySet()) {
            keys.put(className, Boolean.TRUE);
        }
        // The one builder instance passed here is reused for every view model, so its handle and
        // lifecycle fields hold whatever was set last.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys),
                new ViewModelMapBuilder(appComponent, retainedComponent));
    }

    @Override
    public final ViewModelMapBuilder savedStateHandle(SavedStateHandle handle) {
        // Rejects null at the call, so the mistake surfaces where the handle was passed.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelMapBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public final ViewModelFactoryMap build() {
        Preconditions.checkNotNull(savedStateHandle, "savedStateHandle must be set");
        Preconditions.checkNotNull(viewModelLifecycle, "viewModelLifecycle must be set");
        return new ViewModelFactoryMap(appComponent, retainedComponent);
    }
}
