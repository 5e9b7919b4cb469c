package com.dalvoza.chicTrip;

import components.ComponentEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Abstract and empty; concrete subclasses must supply every method both interfaces declare.
 */
public abstract class HiltViewModelFactoryBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ComponentEntryPoint {

}
