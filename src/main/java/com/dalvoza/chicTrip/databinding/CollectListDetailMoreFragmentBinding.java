package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps only rootView and moreText; getRoot returns the CircularRevealLinearLayout root typed as a
 * plain View.
 */
public final class CollectListDetailMoreFragmentBinding implements DialogViewBinding {
  public final CircularRevealLinearLayout rootView;

  public final MaterialTextView moreText;

  public CollectListDetailMoreFragmentBinding(CircularRevealLinearLayout rootView,
      MaterialTextView moreText, MaterialTextView getRoot) {
    this.rootView = rootView;
    this.moreText = moreText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
