/*
 * Binds the poi_info_write_comment_header layout: a TextView poiNameTextView and a CustomRatingBar
 * under a ConstraintLayout root. bind looks up the two children and fails with the missing id's
 * name if either is absent. Otherwise it wraps the root and children in a binding whose fields
 * never change.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomRatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class PoiInfoWriteCommentHeaderBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView poiNameTextView;

  /**
   * Typed as the project's CustomRatingBar, so a different view class under the ratingBar id would
   * fail the implicit cast in bind.
   */
  @NonNull
  public final CustomRatingBar ratingBar;

  private PoiInfoWriteCommentHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView poiNameTextView, @NonNull CustomRatingBar ratingBar) {
    this.rootView = rootView;
    this.poiNameTextView = poiNameTextView;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoWriteCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoWriteCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is not attached during inflation; parent, when given, only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.poi_info_write_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoWriteCommentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The name text is looked up first, so it is the id reported when both children are missing.
      id = R.id.poiNameTextView;
      TextView poiNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (poiNameTextView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout, and it is tried only after both
      // children were found.
      return new PoiInfoWriteCommentHeaderBinding((ConstraintLayout) rootView, poiNameTextView, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
