package com.dalvoza.chicTrip.databinding;

import android.view.View;

import viewbinding.DialogViewBinding;

/**
 * Holds no views; getRoot always returns null, so callers must null-check.
 */
public final class ExpertItineraryOverviewForumViewBinding implements DialogViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
