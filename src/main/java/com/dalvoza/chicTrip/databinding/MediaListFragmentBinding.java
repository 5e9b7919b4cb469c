package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of media_list_fragment; its callers use no child view.
 */
public final class MediaListFragmentBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public MediaListFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
