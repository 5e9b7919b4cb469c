/*
 * Binds the yoxi_ride_galno_lix_header_item layout: a rating description text and five star
 * images, held as final fields fixed at construction. inflate creates the views and passes the
 * root to bind. bind finds all six children in a fixed order and only then constructs the holder,
 * so a returned binding never has a null field.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class YoxiRideGalnoLixHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ratingDescription;

  @NonNull
  public final ShapeableImageView firstStar;

  @NonNull
  public final ShapeableImageView secondStar;

  @NonNull
  public final ShapeableImageView thirdStar;

  @NonNull
  public final ShapeableImageView fourthStar;

  @NonNull
  public final ShapeableImageView fifthStar;

  private YoxiRideGalnoLixHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ratingDescription, @NonNull ShapeableImageView firstStar, @NonNull ShapeableImageView secondStar, @NonNull ShapeableImageView thirdStar, @NonNull ShapeableImageView fourthStar, @NonNull ShapeableImageView fifthStar) {
    this.rootView = rootView;
    this.ratingDescription = ratingDescription;
    this.firstStar = firstStar;
    this.secondStar = secondStar;
    this.thirdStar = thirdStar;
    this.fourthStar = fourthStar;
    this.fifthStar = fifthStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoxiRideGalnoLixHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoxiRideGalnoLixHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.yoxi_ride_galno_lix_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoxiRideGalnoLixHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup fails and the block is left, id still names
    // the missing view. For example, if firstStar and every later star are absent, the message
    // names firstStar, because the first gap ends the search.
    missingId: {
      id = R.id.ratingDescription;
      TextView ratingDescription = ViewBindings.findChildViewById(rootView, id);
      if (ratingDescription == null) {
        break missingId;
      }

      id = R.id.firstStar;
      ShapeableImageView firstStar = ViewBindings.findChildViewById(rootView, id);
      if (firstStar == null) {
        break missingId;
      }

      id = R.id.secondStar;
      ShapeableImageView secondStar = ViewBindings.findChildViewById(rootView, id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.id.thirdStar;
      ShapeableImageView thirdStar = ViewBindings.findChildViewById(rootView, id);
      if (thirdStar == null) {
        break missingId;
      }

      id = R.id.fourthStar;
      ShapeableImageView fourthStar = ViewBindings.findChildViewById(rootView, id);
      if (fourthStar == null) {
        break missingId;
      }

      id = R.id.fifthStar;
      ShapeableImageView fifthStar = ViewBindings.findChildViewById(rootView, id);
      if (fifthStar == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a ConstraintLayout.
      return new YoxiRideGalnoLixHeaderItemBinding((ConstraintLayout) rootView, ratingDescription, firstStar, secondStar, thirdStar, fourthStar, fifthStar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
