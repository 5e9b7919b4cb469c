package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

/**
 * Root is a CircularRevealLinearLayout holding actionButton; getRoot exposes only the root, typed
 * as a plain View.
 */
public final class AirportTransferOrderDeatilButtonItemBinding implements DialogViewBinding {
  public final CircularRevealLinearLayout rootView;

  public final MaterialButton actionButton;

  public AirportTransferOrderDeatilButtonItemBinding(
      CircularRevealLinearLayout rootView, MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
