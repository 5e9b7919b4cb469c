/*
 * Hilt base for the comment-writing binding dialog fragment: it creates a single
 * FragmentComponentManager on demand, wraps the host context so getContext and inflated views can
 * reach it, and routes view models through Hilt's fragment factory. Both onAttach overloads call
 * super, build the context wrapper, and look up the component only on the first attach, tracked by
 * the shared injected flag. The Activity overload first checks that any existing wrapper belongs
 * to the activity now being attached.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dalvoza.chicTrip.BaseUnit.BaseBindingDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import binding.DialogViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WriteCommentDialogFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingDialogFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile so that a thread passing the first null check without the lock sees a completely
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the lookup in either onAttach, so a second attach, through either overload, does
     * not repeat it.
     */
    public boolean injected = false;

    /**
     * Double-checked locking on componentManagerLock: at most one manager is built, and later
     * calls return its component without locking.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Only the first call does any work; the wrapper and the flag are then kept for the fragment's
     * lifetime, even if the base context changes.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag starts false, so a fragment that is not attached returns null; once the flag is set
     * to disabled, the kept wrapper is returned even while detached.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Hilt's factory serves the view models, with the base class factory passed in as the
     * fallback.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members; only the component and fragment types are checked.
            WriteCommentDialogFragmentInjector injector = (WriteCommentDialogFragmentInjector) generatedComponent();
            WriteCommentDialogFragment fragment = (WriteCommentDialogFragment) this;
            injector.getClass();
        }
    }

    /**
     * Clones the inflater with a wrapper around its own context so that layouts inflated here
     * resolve the fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        // Adds a same-activity check before the shared setup, which the Context overload does not
        // do.
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // z becomes false only when a wrapper already exists and FragmentComponentManager.findActivity of it is not this activity.
        // That is the re-attach case the message names.
        if (!(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity)) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            WriteCommentDialogFragmentInjector injector = (WriteCommentDialogFragmentInjector) generatedComponent();
            WriteCommentDialogFragment fragment = (WriteCommentDialogFragment) this;
            injector.getClass();
        }
    }
}
