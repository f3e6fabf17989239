/*
 * Gives a TV fragment Hilt-style injection: a wrapped context, a lazily built component and a
 * one-time inject call. On attach, injectIfNeeded wraps the base context. Then get() builds or
 * reuses the FragmentComponentManager, and the component it returns is cast to EpisodeListInjector
 * and asked to inject. getContext and onGetLayoutInflater hand out wrapped contexts so that
 * lookups and inflated views see the component. The injected flag limits injection to the first
 * attach, whichever onAttach overload runs.
 */
package app.tv.episodelist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obritec.android.tv.ui.base.BaseViewModel;
import com.obritec.android.tv.ui.base.TvBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import app.supply.Supplier;

public abstract class BindingFragment<V extends BaseViewModel, B extends ViewDataBinding> extends TvBaseFragment<V, B> implements Supplier {
    /**
     * Null until injectIfNeeded first runs with a base context; after that it is kept and reused.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so that the double-checked locking in get() sees a fully built manager when it was
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Creates the Hilt context wrapper once, on first use.
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public final Context getContext() {
        // With no base context this returns null, unless the fix flag read at wrapper creation is
        // disabled; otherwise it returns the wrapper, creating it on the first call.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper around itself so that views inflated through it can
        // reach the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object get() {
        // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
        // test stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // The flag keeps injection to one run even if both onAttach overloads are called for the
        // same attach.
        if (!injected) {
            injected = true;
            EpisodeListInjector injector = (EpisodeListInjector) get();
            injector.inject();
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        boolean sameActivity =
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity;
        // Fails when a wrapper already exists for a different activity, because the component was
        // built around the first one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            EpisodeListInjector injector = (EpisodeListInjector) get();
            injector.inject();
        }
    }
}
