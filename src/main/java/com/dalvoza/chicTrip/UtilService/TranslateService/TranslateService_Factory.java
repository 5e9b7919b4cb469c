/*
 * Gives Dagger a provider for TranslateService; create always returns the single factory kept in
 * InstanceHolder, yet each get call goes through newInstance and builds a new, unshared
 * TranslateService.
 */
package com.dalvoza.chicTrip.UtilService.TranslateService;

import dagger.internal.Factory;

public final class TranslateService_Factory implements Factory<TranslateService> {
  @Override
  public TranslateService get() {
    return newInstance();
  }

  public static TranslateService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslateService newInstance() {
    return new TranslateService();
  }

  public static final class InstanceHolder {
    static final TranslateService_Factory INSTANCE = new TranslateService_Factory();

    private InstanceHolder() {
    }
  }
}
