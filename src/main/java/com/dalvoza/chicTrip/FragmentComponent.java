/*
 * Holds the three objects one injected fragment is built from: the app's singleton component, its
 * activity's component and the fragment itself. When the fragment asks for its view-model factory,
 * it is built from the singleton component alone. FragmentComponentImpl extends this class with
 * the entry points that each fragment casts it to.
 */
package com.dalvoza.chicTrip;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one Hilt fragment; the fragments' Hilt_ classes inject from its singleton
 * component.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
    GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint {

  public final SingletonComponentImpl singletonComponent;

  public final ActivityComponentImpl activityComponent;

  public final Fragment fragment;

  protected FragmentComponent(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent,
      Fragment fragment) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
    this.fragment = fragment;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return ViewModelComponentImpl.viewModelFactory(singletonComponent);
  }
}
