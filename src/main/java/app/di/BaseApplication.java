package app.di;

import android.app.Application;

import com.obritec.android.tv.TVApp;

import modules.ContextModule;

/**
 * The component is reached through H(), which delegates to componentManager. onCreate casts it to
 * TvAppInjector.
 */
public abstract class BaseApplication extends Application implements ec.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(
                    new dagger.hilt.android.internal.managers.e_2() {
                        // Nothing else creates the component: built on the first H(), once.
                        @Override
                        public Object get() {
                            return new AppComponent(new ContextModule(BaseApplication.this));
                        }
                    });

    public boolean injected = false;

    @Override
    public final Object H() {
        return componentManager.H();
    }

    // Injects the application once, before the framework callback runs.
    @Override
    public final void onCreate() {
        // The cast to TVApp throws ClassCastException if the running application is not a TVApp.
        if (!injected) {
            injected = true;
            ((TvAppInjector) H()).inject((TVApp) this);
        }
        super.onCreate();
    }
}
