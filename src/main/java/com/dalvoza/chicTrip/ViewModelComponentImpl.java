package com.dalvoza.chicTrip;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import viewmodels.EntryPointComponent;

/**
 * The component built for each ViewModel that Hilt makes. Hilt makes the ViewModels whose
 * classes are in KEYS and getHiltViewModelMap; the app's own factories make all others.
 */
public final class ViewModelComponentImpl extends HiltViewModelFactoryBase {

  /** The ViewModel classes Hilt builds. */
  public static final Map<Class<?>, Boolean> KEYS = Collections.emptyMap();

  public final SingletonComponentImpl singletonComponent;

  public final SavedStateHandle savedStateHandle;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, SavedStateHandle savedStateHandle) {
    this.singletonComponent = singletonComponent;
    this.savedStateHandle = savedStateHandle;
  }

  public static EntryPointComponent viewModelFactory(SingletonComponentImpl singletonComponent) {
    return new EntryPointComponent(KEYS, new ViewModelComponentBuilder() {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
      }

      @Override
      public ViewModelComponentImpl build() {
        return new ViewModelComponentImpl(singletonComponent, savedStateHandle);
      }
    });
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    return Collections.emptyMap();
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}
