/*
 * Connects the fan_and_tracking_item layout to typed fields: an avatar image, three text views and
 * a MaterialTextView used as the action control. inflate builds the tree without attaching it
 * through the inflater, optionally adds it to the parent, and passes the root to bind. bind looks
 * the children up in order and only constructs the instance once every one is found. The first
 * absent ID is reported in a NullPointerException.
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
import com.google.android.material.textview.MaterialTextView;

public final class FanAndTrackingItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final MaterialTextView actionButton;

  private FanAndTrackingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage, @NonNull TextView countText, @NonNull TextView nameText, @NonNull TextView followText, @NonNull MaterialTextView actionButton) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.nameText = nameText;
    this.followText = followText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanAndTrackingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanAndTrackingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater may use parent for layout params but never attaches; addView handles that. A
    // true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fan_and_tracking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanAndTrackingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child for the
    // message below.
    missingId: {
      // The avatarImage field is filled from the layout ID imageView, not an ID matching the field
      // name. A missing avatar is therefore reported as imageView.
      id = R.id.imageView;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      // The returned view is cast to MaterialTextView at this assignment. A layout that gives
      // actionButton a different class throws ClassCastException here rather than the missing-view
      // error.
      MaterialTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new FanAndTrackingItemBinding((ConstraintLayout) rootView, avatarImage, countText, nameText, followText, actionButton);
    }
    // getResourceName renders the ID as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
