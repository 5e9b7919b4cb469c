/*
 * Wraps the root of poi_info_write_comment_add_photo, a ConstraintLayout whose children are not
 * looked up. inflate creates the root, attaches it to parent if asked, and hands it to bind, which
 * only casts it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

public final class PoiInfoWriteCommentAddPhotoBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	public PoiInfoWriteCommentAddPhotoBinding(@NonNull ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

  /** poi_info_write_comment_add_photo holds no required child, so any view of the root type binds. */
  public static PoiInfoWriteCommentAddPhotoBinding bind(View rootView) {
    // A root of another type throws ClassCastException here.
    return new PoiInfoWriteCommentAddPhotoBinding((ConstraintLayout) rootView);
  }

  /**
   * With attachToParent set to true, parent must not be null, because addView is called on it.
   */
  public static PoiInfoWriteCommentAddPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_write_comment_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
