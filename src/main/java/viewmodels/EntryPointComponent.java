package viewmodels;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.Map;

/**
 * What a HiltViewModelFactory needs: the ViewModel classes Hilt builds (savedStateProvider) and
 * the builder of the component that builds them (defaultViewModelOwner).
 */
public final class EntryPointComponent {
  public final Map<Class<?>, Boolean> savedStateProvider;

  public final ViewModelComponentBuilder defaultViewModelOwner;

  public EntryPointComponent(Map<Class<?>, Boolean> savedStateProvider, ViewModelComponentBuilder defaultViewModelOwner) {
    this.savedStateProvider = savedStateProvider;
    this.defaultViewModelOwner = defaultViewModelOwner;
  }
}
