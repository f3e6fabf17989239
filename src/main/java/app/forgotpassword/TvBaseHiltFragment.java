/*
 * Adds Hilt dependency injection to a TV fragment base class. get() creates the fragment's
 * component manager lazily and only once. Both onAttach overloads first wrap the host context,
 * then inject at most once per instance through the FragmentInjector cast of the component.
 * getContext returns the wrapped context and layout inflaters are cloned over one, while the view
 * model factory is Hilt's fragment factory layered over the default one.
 */
package app.forgotpassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.supply.Supplier;

import com.obritec.android.tv.ui.base.BaseViewModel;
import com.obritec.android.tv.ui.base.TvBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class TvBaseHiltFragment<V extends BaseViewModel, B extends ViewDataBinding>
        extends TvBaseFragment<V, B>
        implements Supplier {

    /**
     * Read once from the host context; when true, getContext returns the wrapper even while
     * super.getContext() is null.
     */
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the double-checked creation in get(), and componentManager is volatile so a thread
     * outside the lock sees a fully built manager.
     */
    public final Object componentLock = new Object();

    /**
     * It is set before injecting, so a later onAttach from either overload skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means the first attach. Otherwise the new activity must be the one the
        // kept wrapper was built from, because the wrapper and component outlive a single attach.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) get();
            injector.injectTvForgotPasswordFragment();
        }
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over a component-aware context lets views inflated by this fragment
        // reach its component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this
            );
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) get();
            injector.injectTvForgotPasswordFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach super.getContext() is null, and null is returned unless
        // the context fix is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }
}
