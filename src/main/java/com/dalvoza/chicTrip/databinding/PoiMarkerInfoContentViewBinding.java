/*
 * Binds the poi_marker_info_content_view layout, a ConstraintLayout holding three ImageViews
 * (image, imageView, coverImage) and three TextViews (title, titleView, nameText). The inflate
 * overloads build the tree and defer to bind. bind resolves all six children in a fixed sequence
 * and gives up at the first absent one. The result is a holder whose fields are final, and getRoot
 * always returns the same root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class PoiMarkerInfoContentViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameText;

  /**
   * Only bind calls this private constructor, after all six lookups have succeeded.
   */
  private PoiMarkerInfoContentViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView titleView, @NonNull ImageView imageView, @NonNull ImageView coverImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.titleView = titleView;
    this.imageView = imageView;
    this.coverImage = coverImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiMarkerInfoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiMarkerInfoContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached; parent, if given, only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.poi_marker_info_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiMarkerInfoContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share this block, and each null check leaves id pointing at the view that could
    // not be found.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // titleView and title are separate ids of the same TextView type, and each must exist on its
      // own for bind to succeed.
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Three ImageViews and three TextViews are passed by position, so a reordered argument list
      // would still compile but bind fields to the wrong views.
      return new PoiMarkerInfoContentViewBinding((ConstraintLayout) rootView, image, title, titleView, imageView, coverImage, nameText);
    }
    // For example, if only nameText is absent, the five earlier checks pass, the last one breaks,
    // and the message names nameText's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
