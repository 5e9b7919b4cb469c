package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of business_hour_view; its callers use no child view.
 */
public final class BusinessHourViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public BusinessHourViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
