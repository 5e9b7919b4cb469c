/*
 * Binds one entry of R.layout.rent_car_attraction_item, exposing its TextView, an inner
 * ConstraintLayout and an ImageView next to the root ConstraintLayout. Instances are built only
 * through bind, reached directly or via inflate, and the private constructor keeps every instance
 * fully resolved.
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

public final class RentCarAttractionItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView imageView;

  private RentCarAttractionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull ConstraintLayout itemLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.itemLayout = itemLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarAttractionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarAttractionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout_ sizes as parent's
    // kind of LayoutParams, while the insertion itself is left to the addView call below.
    View root = inflater.inflate(R.layout.rent_car_attraction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarAttractionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the descendants of rootView, and a null result jumps past the return to
    // the throwing code after the block.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new RentCarAttractionItemBinding((ConstraintLayout) rootView, titleView, itemLayout, imageView);
    }
    // With itemLayout absent, id was last set to R.id.itemLayout, so the thrown message names that
    // view rather than titleView or imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
