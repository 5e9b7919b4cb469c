package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a ConstraintLayout root and its areaButton; getRoot returns the root, never the button.
 */
public final class AreaTextItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton areaButton;

  public AreaTextItemBinding(ConstraintLayout rootView,
      MaterialButton areaButton) {
    this.rootView = rootView;
    this.areaButton = areaButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
