package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of selte_tor_list_fragment; its callers use no child view.
 */
public final class SelteTorListFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public SelteTorListFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
