package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_detail_setting_fragment; its callers use no child view.
 */
public final class TravelDetailSettingFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelDetailSettingFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
