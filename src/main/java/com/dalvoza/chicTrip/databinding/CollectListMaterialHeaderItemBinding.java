package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a ConstraintLayout root and its actionButton; getRoot returns the root, never the button
 * itself.
 */
public final class CollectListMaterialHeaderItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public CollectListMaterialHeaderItemBinding(ConstraintLayout rootView,
      MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
