/*
 * Base for MainActivity that wires in Hilt. It creates the activity component manager on first use
 * and registers a context listener that runs injection once. It also keeps the saved-state handle
 * holder from onCreate to onDestroy and wraps the default view model factory.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManager<Object> {

  public final Object componentLock = new Object();

  public volatile ActivityComponentManager cachedComponentManager;

  public SavedStateHandleHolder componentState;

  /**
   * Registering the listener in the constructor lets it fire as soon as the activity's context is
   * available during creation.
   */
  public Hilt_MainActivity() {
        super();
        addOnContextAvailableListener(new ActivityContextListener(this));
      }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check under componentLock stops two threads from each building a manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }


    public boolean injected = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a component manager, this step is skipped and componentState
        // stays null, which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder componentState = this.componentManager().getSavedStateHandleHolder();
            this.componentState = componentState;
            if (componentState.isInvalid()) {
                componentState.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Set the view model creation extras to null.
        if (componentState != null) {
            componentState.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

}
