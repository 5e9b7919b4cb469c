package vp;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import viewmodel.ViewModelFactories;

/**
 * The Hilt default ViewModel factory of a fragment (see ViewModelFactories).
 */
public final class HiltViewModelFactory {
  private HiltViewModelFactory() {
  }

  public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    return ViewModelFactories.getFragmentFactory(fragment, delegateFactory);
  }
}
