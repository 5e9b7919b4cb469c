package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Footer row binding. The caller passes both views, and getRoot returns the ConstraintLayout root
 * rather than footerText.
 */
public final class ExpertItineraryOverviewForumFooterItemBinding implements DialogViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView footerText;

  public ExpertItineraryOverviewForumFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
