/*
 * Binds the poi_info_upload_media_type_bottom_sheet layout, which holds two plain views,
 * viewCameraAction and viewGalleryAction, under a ConstraintLayout root. Inflation builds the
 * tree, and bind requires both children and exposes them as fields. getRoot returns the top of the
 * tree for the caller to show.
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

public final class PoiInfoUploadMediaTypeBottomSheetBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers can set listeners or visibility on it but get no
   * widget-specific methods.
   */
  @NonNull
  public final View viewCameraAction;

  @NonNull
  public final View viewGalleryAction;

  private PoiInfoUploadMediaTypeBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View viewCameraAction, @NonNull View viewGalleryAction) {
    this.rootView = rootView;
    this.viewCameraAction = viewCameraAction;
    this.viewGalleryAction = viewGalleryAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoUploadMediaTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoUploadMediaTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_upload_media_type_bottom_sheet, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the returned root already sits inside parent when the
      // caller receives the binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoUploadMediaTypeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The camera view is looked up first. If both ids are absent, the message reports the camera
      // id because the search stops there.
      id = R.id.viewCameraAction;
      View viewCameraAction = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraAction == null) {
        break missingId;
      }

      id = R.id.viewGalleryAction;
      View viewGalleryAction = ViewBindings.findChildViewById(rootView, id);
      if (viewGalleryAction == null) {
        break missingId;
      }

      return new PoiInfoUploadMediaTypeBottomSheetBinding((ConstraintLayout) rootView, viewCameraAction, viewGalleryAction);
    }
    // id holds whichever of the two ids was being checked when the break occurred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
