package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of upload_media_view; its callers use no child view.
 */
public final class UploadMediaViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public UploadMediaViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
