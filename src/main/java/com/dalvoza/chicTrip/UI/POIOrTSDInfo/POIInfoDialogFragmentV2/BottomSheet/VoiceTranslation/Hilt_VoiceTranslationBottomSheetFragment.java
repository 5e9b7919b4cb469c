/*
 * Links the voice translation bottom sheet to a Hilt fragment component and fills its two service
 * fields. On attach, the base context is wrapped once. injectOnce then builds the component
 * through generatedComponent and copies two values from the singleton component into the subclass.
 * getContext and the layout inflater both hand out the wrapped context. The casts throw unless
 * this is a VoiceTranslationBottomSheetFragment and the component a FragmentComponentImpl.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import binding.DialogViewBinding;

import com.dalvoza.chicTrip.BaseUnit.BaseBindingBottomSheetDialogFragment;
import com.dalvoza.chicTrip.FragmentComponentImpl;
import com.dalvoza.chicTrip.SingletonComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VoiceTranslationBottomSheetFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingBottomSheetDialogFragment<VB> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public ContextWrapper fragmentContextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the inner
        // check stops two threads from each creating a manager.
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
            // The flag is read only alongside the wrapper, so it stays false until the first
            // attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null and the flag is false, this returns null instead of the
        // old wrapper. When the flag is true, the wrapper from the first attach keeps being
        // returned.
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
        // super runs first so that super.getContext() is set before initFragmentContext wraps it.
        super.onAttach(context);
        initFragmentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = fragmentContextWrapper;
        // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
        // activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initFragmentContext();
        injectOnce();
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the lookups and never reset, so a repeated or later onAttach
            // does not inject again.
            injected = true;
            VoiceTranslationEntryPoint entryPoint = (VoiceTranslationEntryPoint) generatedComponent();
            VoiceTranslationBottomSheetFragment fragment = (VoiceTranslationBottomSheetFragment) this;
            // textToSpeechService comes from contextProvider and translateService from
            // preferencesProvider.
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) entryPoint).singletonComponent;
            fragment.textToSpeechService = singletonComponent.contextProvider.get();
            fragment.translateService = singletonComponent.preferencesProvider.get();
        }
    }

}
