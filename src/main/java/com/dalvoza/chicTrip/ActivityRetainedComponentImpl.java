/*
 * Holds the singleton component and one retained lifecycle, and hands out builders for activity
 * components. Each build gives a new ActivityComponentImpl whose parents are this object and the
 * same singleton component. Every activity component built here therefore shares one retained
 * component and its lifecycle.
 */
package com.dalvoza.chicTrip;

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component kept across an activity's configuration changes; it builds the activity's
 * component.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

  public final SingletonComponentImpl singletonComponent;

  /**
   * Created once with this component; every getActivityRetainedLifecycle call returns this same
   * instance.
   */
  private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        // Returning the builder lets activity(a).build() chain.
        return this;
      }

      @Override
      public ActivityComponentImpl build() {
        // If activity(...) was not called first, the field is still null and the new component
        // gets a null activity.
        return new ActivityComponentImpl(singletonComponent, ActivityRetainedComponentImpl.this, activity);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return retainedLifecycle;
  }
}
