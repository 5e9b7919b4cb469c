package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of poi_info_comment_detail_app_bar_view; its callers use no child view.
 */
public final class PoiInfoCommentDetailAppBarViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public PoiInfoCommentDetailAppBarViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
