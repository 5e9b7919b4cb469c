/*
 * Supplies Dagger with TextToSpeechService objects: create always returns one shared factory, held
 * in a nested holder class that is set up on first use, while get and newInstance build a fresh
 * service on every call.
 */
package com.dalvoza.chicTrip.UtilService.TTSService;

import dagger.internal.Factory;

public final class TextToSpeechService_Factory implements Factory<TextToSpeechService> {
  @Override
  public TextToSpeechService get() {
    return newInstance();
  }

  public static TextToSpeechService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextToSpeechService newInstance() {
    return new TextToSpeechService();
  }

  public static final class InstanceHolder {
    static final TextToSpeechService_Factory INSTANCE = new TextToSpeechService_Factory();

    private InstanceHolder() {
    }
  }
}
