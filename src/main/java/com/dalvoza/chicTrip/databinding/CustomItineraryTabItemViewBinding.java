package com.dalvoza.chicTrip.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Root is a RelativeLayout holding tabText; getRoot returns the layout, never the text view
 * itself.
 */
public final class CustomItineraryTabItemViewBinding implements DialogViewBinding {
  public final RelativeLayout rootView;

  public final MaterialTextView tabText;

  public CustomItineraryTabItemViewBinding(RelativeLayout rootView,
      MaterialTextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
