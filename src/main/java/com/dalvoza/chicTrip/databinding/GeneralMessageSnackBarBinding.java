package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of general_message_snack_bar; its callers use no child view.
 */
public final class GeneralMessageSnackBarBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public GeneralMessageSnackBarBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
