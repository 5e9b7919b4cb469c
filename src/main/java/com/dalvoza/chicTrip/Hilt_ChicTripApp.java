package com.dalvoza.chicTrip;

import android.app.Application;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Generated-style base of ChicTripApp (written out, no kapt): it owns the singleton component and
 * injects the app's @Inject fields in onCreate.
 */
public abstract class Hilt_ChicTripApp extends Application implements GeneratedComponentManager<Object> {

  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new SingletonComponentImpl(Hilt_ChicTripApp.this);
    }
  });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // The fields are injected before ChicTripApp.onCreate reads them.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((SingletonComponentImpl) generatedComponent()).injectChicTripApp((ChicTripApp) this);
    }
  }
}
