/*
 * Hilt_ChicTripApp builds this once per application. It adds two typed providers to the shared
 * providers that SingletonComponent sets up, and it fills ChicTripApp's two injected fields from
 * them. It serves the app's entry points by casting the shared Object providers to the types that
 * each interface returns. Activities get their retained component through
 * retainedComponentBuilder, which passes this component on as its parent.
 */
package com.dalvoza.chicTrip;

import android.app.Application;
import com.dalvoza.chicTrip.UtilService.NetworkMonitor.NetworkMonitor;
import com.dalvoza.chicTrip.UtilService.TTSService.TextToSpeechService;
import com.dalvoza.chicTrip.UtilService.TranslateService.TranslateService;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Provider;
import di.NetworkMonitorEntryPoint;
import entrypoint.RentCarRoomDataEntryPoint;
import inject.ApplicationScopeEntryPoint;
import java.util.Collections;
import java.util.Set;
import kd.NetworkEntryPoint;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

/**
 * The singleton component built by Hilt_ChicTripApp: the typed providers of the injected services,
 * the application's entry points, and the builder of each activity's retained component.
 */
public final class SingletonComponentImpl extends SingletonComponent implements
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    NetworkMonitorEntryPoint, NetworkEntryPoint, ApplicationScopeEntryPoint, RentCarRoomDataEntryPoint {

  /** TextToSpeechService (case 0). */
  public final Provider<TextToSpeechService> contextProvider;

  /** TranslateService (case 1). */
  public final Provider<TranslateService> preferencesProvider;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public SingletonComponentImpl(Application app) {
    // The super constructor has to finish first, because it creates the shared providers. Cases 0
    // and 1 then come from the same ModuleProvider, each wrapped in DoubleCheck so that get()
    // gives one instance for the life of the component.
    super(new ApplicationContextModule(app));
    this.contextProvider = (Provider) provider(0);
    this.preferencesProvider = (Provider) provider(1);
  }

  /**
   * Hilt_ChicTripApp.hiltInternalInject calls this. Its injected flag limits it to one run per
   * app. Each get() creates its service on first use.
   */
  public void injectChicTripApp(ChicTripApp app) {
    app.textToSpeechService = contextProvider.get();
    app.translateService = preferencesProvider.get();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is ignored and the same builder is returned, so build() gets nothing from it.
        return this;
      }

      @Override
      public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(SingletonComponentImpl.this);
      }
    };
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // No value is contributed to this flag set, so Hilt falls back to its own default for the
    // fragment context fix.
    return Collections.emptySet();
  }

  @Override
  public Retrofit provideRetrofit() {
    // These casts rely on case 4 producing a Retrofit and case 3 producing a NetworkMonitor.
    return (Retrofit) retrofitProvider.get();
  }

  @Override
  public NetworkMonitor networkMonitor() {
    return (NetworkMonitor) networkMonitorProvider.get();
  }

  @Override
  public CoroutineScope applicationScope() {
    return (CoroutineScope) coroutineScopeProvider.get();
  }

  /**
   * Both scope entry points read one DoubleCheck provider, so they hand out the same
   * CoroutineScope.
   */
  @Override
  public CoroutineScope provideCoroutineScope() {
    return (CoroutineScope) coroutineScopeProvider.get();
  }
}
