/*
 * Binds poi_info_grid_magerial_item, a ConstraintLayout holding an image, a duration TextView, a
 * MaterialButton and a plain badge view. inflate builds the tree and passes the root to bind. bind
 * finds each child in order or throws with the first missing id. Only bind calls the private
 * constructor, so each field is non-null on every instance.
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
import com.google.android.material.button.MaterialButton;

public final class PoiInfoGridMagerialItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView materialImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final View coverBadge;

  private PoiInfoGridMagerialItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView materialImage, @NonNull TextView durationText, @NonNull MaterialButton actionButton, @NonNull View coverBadge) {
    this.rootView = rootView;
    this.materialImage = materialImage;
    this.durationText = durationText;
    this.actionButton = actionButton;
    this.coverBadge = coverBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoGridMagerialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root starts without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoGridMagerialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false. A given parent only supplies layout params, and true for
    // attachToParent adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.poi_info_grid_magerial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoGridMagerialItemBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it identifies the failing child. For
    // example, if materialImage and durationText are present but actionButton is absent, the
    // exception names actionButton and coverBadge is never checked.
    int id;
    missingId: {
      id = R.id.materialImage;
      ImageView materialImage = ViewBindings.findChildViewById(rootView, id);
      if (materialImage == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      // The lookup result is cast to MaterialButton at this assignment, so a view of a different
      // class here throws ClassCastException instead of breaking out.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.coverBadge;
      View coverBadge = ViewBindings.findChildViewById(rootView, id);
      if (coverBadge == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another class fails here.
      return new PoiInfoGridMagerialItemBinding((ConstraintLayout) rootView, materialImage, durationText, actionButton, coverBadge);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
