/*
 * Fragment base that takes part in Hilt injection. On attach it wraps the host context once,
 * builds the fragment component manager lazily, and calls inject on the component once. Both
 * onAttach overloads do the same work, guarded by the injected flag. getContext and the layout
 * inflater both hand out the Hilt context wrapper, and the view model factory is routed through
 * Hilt's fragment factory.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obritec.android.tv.ui.base.BaseViewModel;
import com.obritec.android.tv.ui.base.TvBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** T is the type of View Model, and B is the View Binding type of this fragment. */
public abstract class BaseHiltFragment<T extends BaseViewModel, B extends ViewDataBinding>
        extends TvBaseFragment<T, B> implements GeneratedComponentManager<Object> {

  /**
   * Must be volatile for the double-checked creation in generatedComponent() to publish a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Set from Hilt's flag for disabling the getContext fix; when it is set, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  public boolean hasHiltContext;

  /**
   * Both onAttach overloads may run on one attach, and this flag makes sure inject is called at
   * most once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    // Calls super, then repeats the onAttach(Context) steps.
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Once a wrapper exists, a later attach must come from the same activity, or this check
    // throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      // The generated component is cast to HiltInjectable, so it must implement that interface.
      HiltInjectable injectable = (HiltInjectable) generatedComponent();
      injectable.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps this fragment, so Hilt can inject them too.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      // Reads super.getContext rather than this.getContext, which would call back into this
      // method.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      HiltInjectable injectable = (HiltInjectable) generatedComponent();
      injectable.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the getContext fix is disabled.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }
}
