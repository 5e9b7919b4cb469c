/*
 * Sets up injection for the login dialog. Attaching first builds a context wrapper, then injects
 * the NetworkMonitor exactly once. The component manager is created lazily under a lock, and
 * getContext and the layout inflater both expose the wrapped context. Both onAttach overloads call
 * initComponentManager before injectFragment, so the wrapper exists before injection begins.
 */
package com.dalvoza.chicTrip.UI.Login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment;
import com.dalvoza.chicTrip.UtilService.NetworkMonitor.NetworkMonitor;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_LoginDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    /**
     * Set before injection runs, so the second onAttach overload or a repeated attach does not
     * inject again.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        // Built only on the first call; later attaches keep the same wrapper, which the Activity
        // overload checks against.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;

            LoginDialogComponent component = (LoginDialogComponent) generatedComponent();
            LoginDialogFragment fragment = (LoginDialogFragment) this;

            // Takes the monitor from the singleton component's provider, reached by casting the
            // generated component to com.dalvoza.chicTrip.FragmentComponent.
            fragment.networkMonitor = ((NetworkMonitor) ((com.dalvoza.chicTrip.FragmentComponent) component).singletonComponent.networkMonitorProvider.get());
        }
    }

    /**
     * Returns the generated component implementation for this.
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached, super.getContext() is null; unless the fix flag is
        // disabled, null is returned instead of a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    /**
     * Returns the Hilt factory that wraps the host's default factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ContextWrapper componentManager;
    public boolean disableGetContextFix;

    ///////////////////////////////////////////////////////////////////////////
    // Begin Fragment lifecycle methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper context makes views inflated by this fragment see the injected
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the fragment is attached to a different activity than
        // the one its wrapper was built for.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );

        initComponentManager();
        injectFragment();
    }
}
