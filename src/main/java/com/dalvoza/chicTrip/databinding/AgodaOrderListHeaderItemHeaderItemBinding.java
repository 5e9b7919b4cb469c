/*
 * Pairs a ConstraintLayout root with its headerText view; there is no bind or inflate here, so the
 * caller must find both views and pass them to the constructor.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class AgodaOrderListHeaderItemHeaderItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView headerText;

  public AgodaOrderListHeaderItemHeaderItemBinding(ConstraintLayout rootView,
      MaterialTextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
