package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of launch_screen_activity; its callers use no child view.
 */
public final class LaunchScreenActivityBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public LaunchScreenActivityBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
