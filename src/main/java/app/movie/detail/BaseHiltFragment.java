/*
 * Hilt base fragment: it wraps the fragment's context in a component-aware ContextWrapper and
 * lazily builds the FragmentComponentManager. On the first attach it injects through
 * MovieDetailInjector, and it routes layout inflation and the default view-model factory through
 * Hilt. Both onAttach overloads call initContextWrapper before injecting, so the wrapper exists
 * before get() first builds the component.
 */
package app.movie.detail;

import util.Checks;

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

import app.supply.Supplier;

public abstract class BaseHiltFragment<V extends BaseViewModel, B extends ViewDataBinding>
		extends TvBaseFragment<V, B> implements Supplier {
	public volatile FragmentComponentManager componentManager;
	public final Object lock = new Object();
	public boolean injected = false;
	public ContextWrapper contextWrapper;
	public boolean hasContext;

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = this.contextWrapper;
		// A second attach must reach the same activity as the stored wrapper, since the wrapper
		// keeps the context of the first attach.
		Checks.checkState(
			wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initContextWrapper();
		if (!this.injected) {
			// The flag is set before inject runs, so whichever onAttach overload comes second
			// skips injection.
			this.injected = true;
			MovieDetailInjector injector = (MovieDetailInjector) get();
			injector.inject();
		}
	}

	// Lazily creates the component manager with double-checked locking
	@Override
	public final Object get() {
		if (this.componentManager == null) {
			synchronized (this.lock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// The inflater is cloned with a Hilt context wrapper, so views it inflates can reach this
		// fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			Context context = super.getContext();
			this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
			// hasContext records whether the getContext fix is disabled. getContext uses this flag
			// to keep returning the wrapper once the base context is gone.
			this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!this.injected) {
			// As in the Activity overload, injection runs only on the first attach.
			this.injected = true;
			MovieDetailInjector injector = (MovieDetailInjector) get();
			injector.inject();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so that Hilt-injected view models can be created for this
		// fragment.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Context getContext() {
		// Returns null only when there is no base context and the fix is not disabled. Otherwise
		// it builds the wrapper if needed and returns it.
		if (super.getContext() == null && !this.hasContext) {
			return null;
		} else {
			initContextWrapper();
			return this.contextWrapper;
		}
	}
}
