/*
 * Has no bind or inflate method, so the constructor is the only way to get an instance; it stores
 * the given root and search button without checking either for null.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the root of send_message_no_data_item and the views its callers use.
 */
public final class SendMessageNoDataItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton searchButton;

  public SendMessageNoDataItemBinding(ConstraintLayout rootView, MaterialButton searchButton) {
    this.rootView = rootView;
    this.searchButton = searchButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
