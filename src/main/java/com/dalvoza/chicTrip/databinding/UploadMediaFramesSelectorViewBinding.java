package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of upload_media_frames_selector_view; its callers use no child view.
 */
public final class UploadMediaFramesSelectorViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public UploadMediaFramesSelectorViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** upload_media_frames_selector_view holds no required child, so any view of the root type binds. */
  public static UploadMediaFramesSelectorViewBinding bind(View rootView) {
    return new UploadMediaFramesSelectorViewBinding((ConstraintLayout) rootView);
  }

  public static UploadMediaFramesSelectorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_media_frames_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UploadMediaFramesSelectorViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }
}
