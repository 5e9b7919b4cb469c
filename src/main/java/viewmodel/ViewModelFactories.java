package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.dalvoza.chicTrip.ViewModelFactoryComponent;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import viewmodels.EntryPointComponent;

/**
 * The default ViewModel factory of a Hilt fragment: Hilt builds the ViewModels its component
 * knows, the fragment's own factory all others.
 */
public class ViewModelFactories {
  public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    EntryPointComponent factory = EntryPoints.get(fragment, ViewModelFactoryComponent.class).createViewModelFactory();
    return new HiltViewModelFactory(factory.savedStateProvider, delegateFactory, factory.defaultViewModelOwner);
  }
}
