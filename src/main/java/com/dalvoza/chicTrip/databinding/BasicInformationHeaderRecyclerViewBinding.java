package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of basic_information_header_recycler_view; its callers use no child view.
 */
public final class BasicInformationHeaderRecyclerViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public BasicInformationHeaderRecyclerViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
