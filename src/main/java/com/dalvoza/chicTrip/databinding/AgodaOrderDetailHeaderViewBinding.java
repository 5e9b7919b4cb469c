package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of agoda_order_detail_header_view; its callers use no child view.
 */
public final class AgodaOrderDetailHeaderViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public AgodaOrderDetailHeaderViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
