/*
 * Links the comment detail dialog to a Hilt fragment component without setting any fields on it.
 * The component manager is created lazily. On attach, the base context is wrapped once, and the
 * component is fetched and cast to CommentDetailEntryPoint. getContext, the view-model factory and
 * the layout inflater all go through that wrapper or component. Both onAttach overloads share the
 * injected flag, so the lookup runs at most once per instance.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment;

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

/**
 * 評論對話框
 */
public abstract class Hilt_CommentDetailDialogFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingDialogFragment<VB> implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;
  public boolean disableGetContextFix;
  public ContextWrapper fragmentContextWrapper;
  public boolean injected = false;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
      // The volatile field and the second check under componentLock make sure only one
      // FragmentComponentManager is ever kept.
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
          // This stays false until the first attach, because it is only set here together with the
          // wrapper.
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  @Override
  public final Context getContext() {
      // Before attach, or once the base context is gone with the flag false, this returns null.
      // Otherwise it returns the wrapper made at the first attach.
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
      // super.onAttach must come first so that super.getContext() is non-null when it is wrapped.
      super.onAttach(context);
      initFragmentContext();
      if (!injected) {
        // Setting the flag first keeps a second onAttach overload from repeating the lookup.
        injected = true;
        CommentDetailEntryPoint entryPoint = ((CommentDetailEntryPoint) generatedComponent());
        // The cast fails with ClassCastException unless the concrete class is
        // CommentDetailDialogFragment.
        CommentDetailDialogFragment fragment = (CommentDetailDialogFragment) this;
        // Nothing is injected into this fragment; the component is only null-checked.
        entryPoint.getClass();
      }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated with the cloned inflater receive a context wrapped around this fragment.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = fragmentContextWrapper;
      // Throws IllegalStateException when an existing wrapper points to a different activity than
      // the one now attaching.
      dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initFragmentContext();
      if (!injected) {
          injected = true;
          CommentDetailEntryPoint entryPoint = ((CommentDetailEntryPoint) generatedComponent());
          CommentDetailDialogFragment fragment = (CommentDetailDialogFragment) this;
          // Nothing is injected into this fragment; the component is only null-checked.
          entryPoint.getClass();
      }
  }

}
