package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of liek_view; its callers use no child view.
 */
public final class LiekViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public LiekViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
