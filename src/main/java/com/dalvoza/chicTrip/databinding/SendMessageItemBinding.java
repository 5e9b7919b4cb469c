package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of send_message_item; its callers use no child view.
 */
public final class SendMessageItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public SendMessageItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
