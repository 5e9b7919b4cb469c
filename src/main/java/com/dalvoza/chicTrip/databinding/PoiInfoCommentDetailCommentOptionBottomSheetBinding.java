/*
 * Binds the comment option bottom sheet layout, which exposes a report option and a cancel option
 * as plain View references. inflate loads the layout with its ConstraintLayout root, and bind
 * resolves both IDs. bind throws with the missing ID's resource name if either one is absent.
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

public final class PoiInfoCommentDetailCommentOptionBottomSheetBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this option; callers get only
   * View methods, such as setting click listeners, without casting.
   */
  @NonNull
  public final View dPopupOptionReport;

  @NonNull
  public final View aETPopupOptionCancel;

  private PoiInfoCommentDetailCommentOptionBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View dPopupOptionReport, @NonNull View aETPopupOptionCancel) {
    this.rootView = rootView;
    this.dPopupOptionReport = dPopupOptionReport;
    this.aETPopupOptionCancel = aETPopupOptionCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoCommentDetailCommentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoCommentDetailCommentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; a non-null parent only shapes the layout params, and addView follows
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.poi_info_comment_detail_comment_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoCommentDetailCommentOptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Report is checked before cancel, so if both are missing the message names
    // dPopupOptionReport.
    missingId: {
      id = R.id.dPopupOptionReport;
      View dPopupOptionReport = ViewBindings.findChildViewById(rootView, id);
      if (dPopupOptionReport == null) {
        break missingId;
      }

      id = R.id.aETPopupOptionCancel;
      View aETPopupOptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (aETPopupOptionCancel == null) {
        break missingId;
      }

      return new PoiInfoCommentDetailCommentOptionBottomSheetBinding((ConstraintLayout) rootView, dPopupOptionReport, aETPopupOptionCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
