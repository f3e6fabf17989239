/*
 * Collects the SavedStateHandleHolder for a new RetainedComponent and passes it, with the shared
 * AppComponent, to that component's constructor.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the activity-retained component, one per activity that survives configuration changes.
 * The holder must be given before build().
 */
public final class ChildComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;
    /**
     * Null until set. While it is, build() throws NullPointerException with the message given
     * there.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ChildComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ChildComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Rejects null at once, so a null holder fails at this call instead of at build().
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final RetainedComponent build() {
        Preconditions.checkNotNull(savedStateHandleHolder, "savedStateHandleHolder must be set");
        return new RetainedComponent(appComponent, savedStateHandleHolder);
    }
}
