package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of poi_info_write_comment_media_section; its callers use no child view.
 */
public final class PoiInfoWriteCommentMediaSectionBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public PoiInfoWriteCommentMediaSectionBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** poi_info_write_comment_media_section holds no required child, so any view of the root type binds. */
  public static PoiInfoWriteCommentMediaSectionBinding bind(View rootView) {
    return new PoiInfoWriteCommentMediaSectionBinding((ConstraintLayout) rootView);
  }

  public static PoiInfoWriteCommentMediaSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_write_comment_media_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
