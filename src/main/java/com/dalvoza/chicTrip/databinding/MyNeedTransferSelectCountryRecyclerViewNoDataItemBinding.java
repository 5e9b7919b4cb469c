/*
 * Wraps a ConstraintLayout that the caller has already inflated and returns it from getRoot. There
 * is no bind or inflate here, so nothing checks what the layout contains, and a null root is
 * stored as given.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of my_need_transfer_select_country_recycler_view_no_data_item; its callers use no child view.
 */
public final class MyNeedTransferSelectCountryRecyclerViewNoDataItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public MyNeedTransferSelectCountryRecyclerViewNoDataItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
