package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of fan_and_tracking_empty_itme; its callers use no child view.
 */
public final class FanAndTrackingEmptyItmeBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public FanAndTrackingEmptyItmeBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
