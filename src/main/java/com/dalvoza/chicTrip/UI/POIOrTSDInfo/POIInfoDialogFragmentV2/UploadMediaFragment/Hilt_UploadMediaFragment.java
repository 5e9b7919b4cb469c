/*
 * Hilt base for a binding dialog fragment: it lazily builds one FragmentComponentManager per
 * instance, wraps the host context so getContext and inflated views reach that manager, and sends
 * view-model creation through Hilt's fragment factory. Each onAttach overload calls super, then
 * initContextWrapper, then looks up the component once, guarded by the injected flag that both
 * overloads share. The Activity overload also rejects a later attach to an activity other than the
 * one behind the existing wrapper.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment;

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

public abstract class Hilt_UploadMediaFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingDialogFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component lookup runs on the first attach only.
     */
    public boolean injected = false;

    /**
     * Double-checked locking on componentManagerLock creates at most one manager per fragment;
     * after that, calls skip the lock.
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
     * The body runs once: after the first call the wrapper and the flag stay fixed, even if the
     * base context later changes or becomes null.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Before the first initContextWrapper the flag is false, so a detached fragment returns null;
     * once the fix is disabled, the wrapper is returned even while detached.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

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
            UploadMediaFragmentInjector injector = (UploadMediaFragmentInjector) generatedComponent();
            UploadMediaFragment fragment = (UploadMediaFragment) this;
            injector.getClass();
        }
    }

    /**
     * Wraps the inflater's own context so views inflated for this fragment can reach its
     * component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        // Unlike the Context overload, this one checks that a re-attach targets the activity
        // behind the existing wrapper before reusing that wrapper.
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // z stays true when no wrapper exists yet or when FragmentComponentManager.findActivity of the wrapper is this activity.
        // Otherwise the check below gets false.
        if (!(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity)) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            UploadMediaFragmentInjector injector = (UploadMediaFragmentInjector) generatedComponent();
            UploadMediaFragment fragment = (UploadMediaFragment) this;
            injector.getClass();
        }
    }
}
