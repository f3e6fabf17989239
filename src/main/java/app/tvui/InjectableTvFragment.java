/*
 * Base TV fragment that takes part in Hilt injection. On attach it builds a Hilt context wrapper
 * around the base context and injects itself once through the lazily created component. After
 * that, getContext and the layout inflater expose that wrapper instead of the raw context. The
 * component manager is created under a lock so concurrent callers share one instance.
 */
package app.tvui;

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

public abstract class InjectableTvFragment<V extends BaseViewModel, B extends ViewDataBinding> extends TvBaseFragment<V, B> implements GeneratedComponentManager<Object> {
   /**
    * Created once by ensureContextWrapper and kept across detach, which is what lets
    * onAttach(Activity) compare it with a new activity.
    */
   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   /**
    * Set before inject runs, so whichever onAttach overload comes first injects and the other
    * skips.
    */
   public boolean injected = false;
   /**
    * Stores the Hilt flag read alongside the wrapper; getContext consults it when the base context
    * is null.
    */
   public boolean isContextChecked;
   public final Object componentLock = new Object();

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapper = wrapper;
         this.isContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
      // activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector) generatedComponent()).inject();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector) generatedComponent()).inject();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inf = super.onGetLayoutInflater(bundle);
      ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(inf, this);
      // The clone carries the wrapper, so views inflated from it resolve the Hilt context rather
      // than the base one.
      return inf.cloneInContext(wrapper);
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile read skips the lock once the manager is built, and
      // the second check stops two threads that both saw null from creating two managers.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      Context context;
      // After detach the base context is null; null is then returned unless the stored flag is
      // true, in which case the existing wrapper is returned.
      if (super.getContext() == null && !this.isContextChecked) {
         context = null;
      } else {
         this.ensureContextWrapper();
         context = this.contextWrapper;
      }

      return context;
   }
}
