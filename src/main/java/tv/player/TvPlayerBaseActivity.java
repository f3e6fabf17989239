/*
 * Base for TV player activities that use Hilt. It hands out the activity's generated component,
 * creating the ActivityComponentManager lazily, and routes default ViewModel creation through
 * Hilt's activity factory. Injection is triggered by a context-available listener added in the
 * constructor.
 */
package tv.player;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.supply.Supplier;

import com.obritec.android.tv.ui.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import tv.ui.shared.BaseBindingActivity;

public abstract class TvPlayerBaseActivity<V extends BaseViewModel, B extends ViewDataBinding>
        extends BaseBindingActivity<V, B>
        implements Supplier {
    /**
     * Used with componentLock for double-checked lazy creation. The first caller creates the
     * manager under the lock, and later callers read the volatile field without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by TvPlayerInjectListener when it injects the activity. Nothing here clears it.
     */
    public boolean injected = false;

    public TvPlayerBaseActivity() {
        // The injector is registered as a context listener during construction.
        this.addOnContextAvailableListener(new TvPlayerInjectListener(this));
    }

    @Override
    public final Object get() {
        // The second null check inside the lock stops two threads from each creating a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so Hilt ViewModels are built by Hilt and other ViewModels
        // fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
