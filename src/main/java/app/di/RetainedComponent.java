/*
 * Holds the app component and the saved-state holder for one retained activity scope. It creates
 * one lifecycle object per instance at construction. Every activity component built from it
 * receives this same instance, so activities recreated within the scope share that lifecycle.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Component that lives as long as an activity's retained state: it owns the retained lifecycle
 * and builds the component of each activity instance.
 */
public final class RetainedComponent extends RetainedComponentBase {
    public final AppComponent appComponent;
    /**
     * A reference to this instance, handed to every activity component builder it creates.
     */
    public final RetainedComponent self = this;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Created once per component, so each retained scope has exactly one lifecycle object.
     */
    public final ActivityRetainedLifecycle activityRetainedLifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    public RetainedComponent(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.activityRetainedLifecycle;
    }

    @Override
    public final TvActivityComponentBuilder activityComponentBuilder() {
        return new TvActivityComponentBuilder(this.appComponent, this.self);
    }
}
