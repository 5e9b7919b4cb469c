package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of poi_info_voice_translation_language_item; its callers use no child view.
 */
public final class PoiInfoVoiceTranslationLanguageItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public PoiInfoVoiceTranslationLanguageItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
