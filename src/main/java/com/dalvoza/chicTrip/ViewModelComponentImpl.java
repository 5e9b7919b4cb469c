/*
 * Connects seven POI-page ViewModels to Hilt's ViewModel factory. viewModelFactory hands KEYS and
 * a builder to Hilt's InternalFactoryFactory. The builder captures a SavedStateHandle and builds a
 * component on each build() call. That component's getHiltViewModelMap supplies one provider per
 * class, and each provider reads the component's handle and pulls ApiRepositories from the
 * singleton component when it is called.
 */
package com.dalvoza.chicTrip;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.VoiceTranslation.VoiceTranslationViewModel;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentViewModel;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.GridMaterialsFragmentViewModel;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2ViewModel;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsFragmentViewModel;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.UploadMediaFragmentViewModel;
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.WriteCommentDialogFragmentViewModel;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The component built for each ViewModel that Hilt makes. Hilt makes the ViewModels whose
 * classes are in KEYS and getHiltViewModelMap; the app's own factories make all others.
 */
public final class ViewModelComponentImpl extends HiltViewModelFactoryBase {

  /** The ViewModel classes Hilt builds: the POI page's and its sub-pages' (@HiltViewModel, constructor-injected). */
  public static final Map<Class<?>, Boolean> KEYS = new HashMap<>();

  static {
    // KEYS and getHiltViewModelMap list the same seven classes; adding a Hilt ViewModel means
    // adding it to both.
    KEYS.put(POIInfoDialogFragmentV2ViewModel.class, true);
    KEYS.put(GridMaterialsFragmentViewModel.class, true);
    KEYS.put(PreviewMaterialsFragmentViewModel.class, true);
    KEYS.put(CommentDetailDialogFragmentViewModel.class, true);
    KEYS.put(WriteCommentDialogFragmentViewModel.class, true);
    KEYS.put(UploadMediaFragmentViewModel.class, true);
    KEYS.put(VoiceTranslationViewModel.class, true);
  }

  /**
   * The source of app-wide bindings; api() reads the ApiRepositories provider from it.
   */
  public final SingletonComponentImpl singletonComponent;

  /**
   * The handle set through the builder; it stays null if savedStateHandle() was never called, and
   * the constructors below then receive null.
   */
  public final SavedStateHandle savedStateHandle;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, SavedStateHandle savedStateHandle) {
    this.singletonComponent = singletonComponent;
    this.savedStateHandle = savedStateHandle;
  }

  /**
   * Takes the singleton component and returns Hilt's factory, which creates a new
   * ViewModelComponentImpl through the anonymous builder whenever it calls build().
   */
  public static DefaultViewModelFactories.InternalFactoryFactory viewModelFactory(SingletonComponentImpl singletonComponent) {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(KEYS, new ViewModelComponentBuilder() {
      // Holds the handle between savedStateHandle() and build(), so savedStateHandle must be
      // called first for the component to receive it.
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // The lifecycle object is accepted and dropped; the component keeps no reference to it.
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
    // Returns a new map with new lambdas on each call, and each provider's get() constructs a new
    // ViewModel, so nothing is cached here.
    Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
    // POIInfoDialogFragmentV2ViewModel takes only the API. GridMaterials and VoiceTranslation take
    // only the handle, and the other four take both, handle first.
    map.put(POIInfoDialogFragmentV2ViewModel.class, () -> new POIInfoDialogFragmentV2ViewModel(api()));
    map.put(GridMaterialsFragmentViewModel.class, () -> new GridMaterialsFragmentViewModel(savedStateHandle));
    map.put(PreviewMaterialsFragmentViewModel.class, () -> new PreviewMaterialsFragmentViewModel(savedStateHandle, api()));
    map.put(CommentDetailDialogFragmentViewModel.class, () -> new CommentDetailDialogFragmentViewModel(savedStateHandle, api()));
    map.put(WriteCommentDialogFragmentViewModel.class, () -> new WriteCommentDialogFragmentViewModel(savedStateHandle, api()));
    map.put(UploadMediaFragmentViewModel.class, () -> new UploadMediaFragmentViewModel(savedStateHandle, api()));
    map.put(VoiceTranslationViewModel.class, () -> new VoiceTranslationViewModel(savedStateHandle));
    return map;
  }

  /**
   * Asks the singleton provider on every call; the cast throws ClassCastException if that provider
   * returns another type.
   */
  private ApiRepositories api() {
    return (ApiRepositories) singletonComponent.apiRepositoriesProvider.get();
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // No ViewModel here uses assisted injection, so the assisted map is empty.
    return Collections.emptyMap();
  }
}
