package tv.player;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.supply.Supplier;

import com.obritec.android.tv.ui.base.BaseViewModel;

import tv.ui.shared.BaseBindingActivity;

import viewmodels.ViewModelFactories;

public abstract class TvPlayerBaseActivity<V extends BaseViewModel, B extends ViewDataBinding>
        extends BaseBindingActivity<V, B>
        implements Supplier {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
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
        // Double-checked locking: the volatile field plus componentLock ensure only one manager is
        // created when get() calls race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.H();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
