package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a ConstraintLayout root and its policyText; getRoot returns the root, never the text view.
 */
public final class AgodaPointsPolicyItemViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView policyText;

  public AgodaPointsPolicyItemViewBinding(ConstraintLayout rootView,
      MaterialTextView policyText) {
    this.rootView = rootView;
    this.policyText = policyText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
