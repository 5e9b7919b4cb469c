/*
 * Links the grid materials dialog to a Hilt fragment component; no fields are assigned. The
 * component is built lazily behind a lock. On attach, the base context is wrapped once and the
 * component is cast to GridMaterialsEntryPoint. getContext and the layout inflater return that
 * wrapper, and the view-model factory is built from this fragment through Hilt. The injected flag,
 * shared by both onAttach overloads and never cleared, limits the lookup to one run.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import binding.DialogViewBinding;

import com.dalvoza.chicTrip.BaseUnit.BaseBindingDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GridMaterialsFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingDialogFragment<VB> implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;
  public boolean disableGetContextFix;
  public ContextWrapper fragmentContextWrapper;
  public boolean injected = false;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
      // Checking outside the lock keeps later calls cheap. Checking again inside it stops a second
      // manager from being created.
      if (componentManager == null) {
          synchronized (componentLock) {
              if (componentManager == null) {
                  componentManager = new FragmentComponentManager(this);
              }
          }
      }
      return componentManager.generatedComponent();
  }

  public final void initFragmentContext() {
      if (fragmentContextWrapper == null) {
          fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          // Because the flag is only set here, getContext treats it as false before any attach.
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  @Override
  public final Context getContext() {
      // With no base context and the flag false, callers get null rather than a wrapper from an
      // earlier attach.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initFragmentContext();
      return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
      // Calling super first makes the base context available for initFragmentContext.
      super.onAttach(context);
      initFragmentContext();
      if (!injected) {
        // The flag is set before the lookup so that whichever onAttach runs second skips it.
        injected = true;
        GridMaterialsEntryPoint entryPoint = ((GridMaterialsEntryPoint) generatedComponent());
        // This cast throws ClassCastException if the subclass is not GridMaterialsFragment.
        GridMaterialsFragment fragment = (GridMaterialsFragment) this;
        // Nothing is injected into this fragment; the component is only null-checked.
        entryPoint.getClass();
      }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone makes inflated views see a context wrapped around this fragment.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = fragmentContextWrapper;
      // Throws IllegalStateException if the wrapper already made belongs to another activity.
      dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initFragmentContext();
      if (!injected) {
          injected = true;
          GridMaterialsEntryPoint entryPoint = ((GridMaterialsEntryPoint) generatedComponent());
          GridMaterialsFragment fragment = (GridMaterialsFragment) this;
          // Nothing is injected into this fragment; the component is only null-checked.
          entryPoint.getClass();
      }
  }

}
