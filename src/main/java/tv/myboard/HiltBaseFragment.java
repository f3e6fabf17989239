/*
 * Wires Hilt injection into TvBaseFragment. get lazily builds a FragmentComponentManager and
 * returns its generated component. Both onAttach overloads build the context wrapper once and
 * inject on the first attach only, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager instead of the raw
 * host context.
 */
package tv.myboard;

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

public abstract class HiltBaseFragment<V extends BaseViewModel, B extends ViewDataBinding> extends TvBaseFragment<V, B> implements Supplier {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * volatile so the unlocked read in get sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection, since the framework may call both onAttach overloads during one
     * attach.
     */
    public boolean injected = false;

    @Override
    public final Object get() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads from each creating one.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Make sure that this is not called multiple times due to different Context types.
        ContextWrapper wrapper = contextWrapper;
        // Fails with an error if an earlier attach built the wrapper for a different activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Runs after super.onAttach so super.getContext() already returns the host context.
        initContextWrapper();

        // The generated component is cast to HiltInjector to perform the one-time injection.
        if (!injected) {
            injected = true;
            ((HiltInjector) get()).injectTvMyBoardFragment();
        }
    }

    // Inflater whose context is this fragment's Hilt context wrapper.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built only once, and later calls keep the first wrapper, which is why onAttach(Activity)
        // checks that the activity matches.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            // Records whether the getContext fix is disabled; getContext uses it to decide whether
            // to return null when there is no host context.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();

        if (!injected) {
            injected = true;
            ((HiltInjector) get()).injectTvMyBoardFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed through DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        Context superContext = super.getContext();
        // With no host context and contextReady false, returns null as for a detached fragment.
        // Otherwise it returns the wrapper, building it first if needed.
        if (superContext == null && !contextReady) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }
}
