package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of option_result_dialog_view; its callers use no child view.
 */
public final class OptionResultDialogViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public OptionResultDialogViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
