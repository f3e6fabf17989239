package app.di;

import android.app.Application;

import com.obritec.android.tv.TVApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

import modules.ContextModule;

/**
 * The component is reached through generatedComponent(), which delegates to componentManager.
 * onCreate casts it to TvAppInjector.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        // Nothing else creates the component: built on the first
                        // generatedComponent(), once.
                        @Override
                        public Object get() {
                            return new AppComponent(new ContextModule(BaseApplication.this));
                        }
                    });

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    // Injects the application once, before the framework callback runs.
    @Override
    public final void onCreate() {
        // The cast to TVApp throws ClassCastException if the running application is not a TVApp.
        if (!injected) {
            injected = true;
            ((TvAppInjector) generatedComponent()).inject((TVApp) this);
        }
        super.onCreate();
    }
}
