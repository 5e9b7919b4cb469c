package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of api_message_snack_bar_view; its callers use no child view.
 */
public final class ApiMessageSnackBarViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public ApiMessageSnackBarViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
