package com.dalvoza.chicTrip;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract and empty; concrete subclasses must supply every method its interfaces declare.
 */
public abstract class HiltViewModelFactoryBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {

}
