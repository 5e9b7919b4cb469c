/*
 * Binds the my-comment option bottom sheet layout, exposing delete and cancel options as plain
 * Views under a ConstraintLayout root. inflate loads the layout and hands the root to bind. bind
 * returns an instance only when both IDs are found and otherwise throws with the missing ID's
 * resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class PoiInfoCommentDetailMyCommentOptionBottomSheetBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dPopupOptionDelete;

  /**
   * Uses the same aETPopupOptionCancel ID name as the report-option sheet binding; each binding
   * searches only the root it is given, so neither picks up the other's view.
   */
  @NonNull
  public final View aETPopupOptionCancel;

  private PoiInfoCommentDetailMyCommentOptionBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View dPopupOptionDelete, @NonNull View aETPopupOptionCancel) {
    this.rootView = rootView;
    this.dPopupOptionDelete = dPopupOptionDelete;
    this.aETPopupOptionCancel = aETPopupOptionCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoCommentDetailMyCommentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoCommentDetailMyCommentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies layout params here; addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.poi_info_comment_detail_my_comment_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoCommentDetailMyCommentOptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Delete is looked up before cancel, so a layout lacking both reports dPopupOptionDelete.
      id = R.id.dPopupOptionDelete;
      View dPopupOptionDelete = ViewBindings.findChildViewById(rootView, id);
      if (dPopupOptionDelete == null) {
        break missingId;
      }

      id = R.id.aETPopupOptionCancel;
      View aETPopupOptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (aETPopupOptionCancel == null) {
        break missingId;
      }

      return new PoiInfoCommentDetailMyCommentOptionBottomSheetBinding((ConstraintLayout) rootView, dPopupOptionDelete, aETPopupOptionCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
