/*
 * Wraps the yoxi_ride_driver_marker_view layout, a ConstraintLayout root holding one ImageView in
 * iconImage. inflate builds the tree and passes it to bind. bind fetches the image by
 * R.id.iconImage and returns a binding, or throws a NullPointerException naming that id when it is
 * absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class YoxiRideDriverMarkerViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one child field; callers set its image through this reference.
   */
  @NonNull
  public final ImageView iconImage;

  private YoxiRideDriverMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoxiRideDriverMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent, so it is not attached anywhere on return.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoxiRideDriverMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view, which bind requires.
    View root = inflater.inflate(R.layout.yoxi_ride_driver_marker_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoxiRideDriverMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new YoxiRideDriverMarkerViewBinding((ConstraintLayout) rootView, iconImage);
    }
    // Only one id is checked, so a failure always names R.id.iconImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
