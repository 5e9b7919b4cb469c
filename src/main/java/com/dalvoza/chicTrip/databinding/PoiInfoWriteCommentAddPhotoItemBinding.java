/*
 * Binds poi_info_write_comment_add_photo_item, a ConstraintLayout root with one required titleText
 * child. inflate creates the root, attaches it to parent if asked, and calls bind, which finds
 * titleText or throws a NullPointerException naming it.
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

import com.google.android.material.textview.MaterialTextView;

public final class PoiInfoWriteCommentAddPhotoItemBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final MaterialTextView titleText;

	public PoiInfoWriteCommentAddPhotoItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull MaterialTextView titleText) {
		this.rootView = rootView;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

  /** Finds each view of poi_info_write_comment_add_photo_item in rootView; throws NullPointerException naming the first one missing. */
  public static PoiInfoWriteCommentAddPhotoItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // titleText is searched for below the root; a null result breaks out with id naming it.
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast assumes the item's top element is a ConstraintLayout.
      return new PoiInfoWriteCommentAddPhotoItemBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent only supplies layout params unless attachToParent is true, in which case parent must be
   * non-null.
   */
  public static PoiInfoWriteCommentAddPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_write_comment_add_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
