package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of poi_or_tsd_info_advertise_view; its callers use no child view.
 */
public final class PoiOrTsdInfoAdvertiseViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public PoiOrTsdInfoAdvertiseViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
