package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of poi_info_write_comment_photo_function_disable; its callers use no child view.
 */
public final class PoiInfoWriteCommentPhotoFunctionDisableBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public PoiInfoWriteCommentPhotoFunctionDisableBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
