package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of icon_with_text_dialog_view; its callers use no child view.
 */
public final class IconWithTextDialogViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public IconWithTextDialogViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
