package com.dalvoza.chicTrip;

import viewmodels.EntryPointComponent;

/**
 * Implemented by the activity and fragment components: what their ViewModel factory is made of.
 */
public interface ViewModelFactoryComponent {
  EntryPointComponent createViewModelFactory();
}
