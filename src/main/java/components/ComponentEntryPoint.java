package components;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The generated ViewModel component: built once per Hilt ViewModel, it hands out that ViewModel.
 */
public interface ComponentEntryPoint extends ViewModelComponent, GeneratedComponent {
}
