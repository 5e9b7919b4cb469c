/*
 * Builds one activity's Hilt component from the singleton component, the retained component and
 * the activity, and keeps all three. It gives the activity its ViewModel factory and makes a
 * builder for each fragment component. On that builder, fragment(...) must come before build();
 * otherwise the fragment component is built with a null fragment.
 */
package com.dalvoza.chicTrip;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one Hilt activity: it gives the activity its ViewModel factory and builds the
 * components of the activity's Hilt fragments.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
    com.dalvoza.chicTrip.UI.Main.MainActivity.ComponentEntryPoint {

  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final Activity activity;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activity = activity;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Only the singleton component goes to the factory; neither this activity nor the retained
    // component is passed in.
    return ViewModelComponentImpl.viewModelFactory(singletonComponent);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      private Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        // Returning the builder lets calls chain: fragmentComponentBuilder().fragment(f).build().
        return this;
      }

      @Override
      public FragmentComponentImpl build() {
        // ActivityComponentImpl.this is the outer activity component, not the anonymous builder.
        // It becomes the fragment component's parent, next to the shared singleton component.
        return new FragmentComponentImpl(singletonComponent, ActivityComponentImpl.this, fragment);
      }
    };
  }
}
