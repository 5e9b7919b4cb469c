package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of search_empty_resutl_item; its callers use no child view.
 */
public final class SearchEmptyResutlItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public SearchEmptyResutlItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
