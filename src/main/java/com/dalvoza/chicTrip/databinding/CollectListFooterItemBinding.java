package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the progressIndicator under a ConstraintLayout root; getRoot returns the root, never the
 * indicator itself.
 */
public final class CollectListFooterItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final CircularProgressIndicator progressIndicator;

  public CollectListFooterItemBinding(ConstraintLayout rootView,
      CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
