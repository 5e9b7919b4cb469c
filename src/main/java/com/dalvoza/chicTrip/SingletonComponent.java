package com.dalvoza.chicTrip;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Generated-style singleton component of the app (written out, no kapt). Each binding is one
 * ModuleProvider case, kept once per application; the field names are the ones ModuleProvider
 * and the Hilt_* classes read.
 */
public abstract class SingletonComponent implements GeneratedComponent {

  /** The application the component serves. */
  public final ApplicationContextModule applicationModule;

  /** CoroutineScope of the app (case 2). */
  public final Provider<Object> coroutineScopeProvider;

  /** NetworkMonitor (case 3). */
  public final Provider<Object> networkMonitorProvider;

  /** The same NetworkMonitor, under the name the ride-hailing poller reads. */
  public final Provider<Object> networkProvider;

  /** Retrofit of the app's backend (case 4). */
  public final Provider<Object> retrofitProvider;

  /** OkHttpClient (case 5). */
  public final Provider<Object> localeProvider;

  /** HttpLoggingInterceptor (case 6). */
  public final Provider<Object> viewModelFactoryProvider;

  /** ApiRepositories (case 7). */
  public final Provider<Object> apiRepositoriesProvider;

  /** HoTaiApiRepositories (case 8). */
  public final Provider<Object> hoTaiApiRepositoriesProvider;

  /** Retrofit of the account service (case 9). */
  public final Provider<Object> resourcesProvider;

  protected SingletonComponent(ApplicationContextModule applicationModule) {
    this.applicationModule = applicationModule;
    this.coroutineScopeProvider = provider(2);
    this.networkMonitorProvider = provider(3);
    this.networkProvider = networkMonitorProvider;
    this.retrofitProvider = provider(4);
    this.localeProvider = provider(5);
    this.viewModelFactoryProvider = provider(6);
    this.apiRepositoriesProvider = provider(7);
    this.hoTaiApiRepositoriesProvider = provider(8);
    this.resourcesProvider = provider(9);
  }

  protected final Provider<Object> provider(int id) {
    return DoubleCheck.provider(new ModuleProvider(this, id));
  }
}
