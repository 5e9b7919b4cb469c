package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the passing-area section. It keeps only the root and the FlexboxLayout, and getRoot
 * returns the root given at construction.
 */
public final class ExpertItineraryOverviewPassingAreaViewBinding implements DialogViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  // The title view is accepted but not kept.
  public ExpertItineraryOverviewPassingAreaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
