/*
 * Links the preview materials dialog to a Hilt fragment component and assigns no fields. The
 * component manager is created on first use under componentLock. On attach, the base context is
 * wrapped once, and the component is fetched and cast to PreviewMaterialsEntryPoint. The wrapped
 * context is what getContext and the cloned layout inflater hand out. Both onAttach overloads
 * check the same injected flag, so the lookup happens at most once.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment;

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

public abstract class Hilt_PreviewMaterialsFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingDialogFragment<VB> implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;
  public boolean disableGetContextFix;
  public ContextWrapper fragmentContextWrapper;
  public boolean injected = false;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
      // Double-checked creation: the volatile field and the re-check inside the lock leave a
      // single manager.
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
          // Set only alongside the wrapper, so the flag stays false until the first attach.
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  @Override
  public final Context getContext() {
      // Returns null when there is no base context and the flag is false. Otherwise it keeps
      // returning the first wrapper.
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
      // Super runs first so the base context exists before it is wrapped.
      super.onAttach(context);
      initFragmentContext();
      if (!injected) {
        // Marked before the lookup, and never reset, so a later onAttach does not repeat it.
        injected = true;
          PreviewMaterialsEntryPoint entryPoint = ((PreviewMaterialsEntryPoint) generatedComponent());
          // ClassCastException follows unless the subclass is PreviewMaterialsFragment.
          PreviewMaterialsFragment fragment = (PreviewMaterialsFragment) this;
          // Nothing is injected into this fragment; the component is only null-checked.
          entryPoint.getClass();
      }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context wrapped around this fragment.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = fragmentContextWrapper;
      // Throws IllegalStateException if an existing wrapper belongs to a different activity.
      dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initFragmentContext();
      if (!injected) {
          injected = true;
          PreviewMaterialsEntryPoint entryPoint = ((PreviewMaterialsEntryPoint) generatedComponent());
          PreviewMaterialsFragment fragment = (PreviewMaterialsFragment) this;
          // Nothing is injected into this fragment; the component is only null-checked.
          entryPoint.getClass();
      }
  }

}
