/*
 * Wires Hilt injection into the activity base. The constructor registers a context-available
 * listener that injects once. One lazily built component manager serves both injection and the
 * view-model factory. View models come from Hilt's activity factory, which wraps the superclass
 * default.
 */
package tv.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obritec.android.tv.ui.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import tv.ui.shared.BaseBindingActivity;

/**
 * Hilt-style base of TvActivity. It owns the activity's component manager, injects the activity
 * once its context is available, and creates its view models through the component.
 */
public abstract class TvHiltActivity<V extends BaseViewModel, B extends ViewDataBinding>
        extends BaseBindingActivity<V, B>
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so a later context-available event or a direct inject() call
     * does nothing; nothing here resets it.
     */
    public boolean injected = false;

    public TvHiltActivity() {
        // ComponentActivity fires this listener inside its onCreate, so injection is done before
        // BaseBindingActivity binds the layout and calls initViews.
        addOnContextAvailableListener(context -> inject());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).injectTvActivity();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus componentLock ensure only one manager is
        // created when calls race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default, so it builds Hilt view models and passes
        // other requests on to that default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
