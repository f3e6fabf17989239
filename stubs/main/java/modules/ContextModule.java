package modules;

import android.content.Context;

/**
 * Stands in for dagger.hilt.android.internal.modules.ApplicationContextModule (whose field is
 * private): the application context the components are built with.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
