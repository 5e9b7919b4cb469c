package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of my_profile_edit_fragment; its callers use no child view.
 */
public final class MyProfileEditFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public MyProfileEditFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
