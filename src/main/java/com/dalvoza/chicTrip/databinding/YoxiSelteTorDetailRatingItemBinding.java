/*
 * Binds the yoxi_selte_tor_detail_rating_item layout under a ConstraintLayout root: a rating
 * header view, a nested ratingLayout, a divider, driver, car and rating texts, an unrated hint,
 * and five star images star1 to star5. inflate builds the tree and passes its root to bind, which
 * resolves the twelve children in a fixed order and only then constructs the binding. Because the
 * fields are public, final and non-null once built, callers reach each view directly without null
 * checks.
 */
package com.dalvoza.chicTrip.databinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class YoxiSelteTorDetailRatingItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View ratingHeader;

  /**
   * Found among the root's children, so this is a nested layout and not the root itself.
   */
  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final View ratingDivider;

  @NonNull
  public final TextView driverInfoText;

  @NonNull
  public final TextView carInfoText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView unratedHint;

  @NonNull
  public final ShapeableImageView star1;

  @NonNull
  public final ShapeableImageView star2;

  @NonNull
  public final ShapeableImageView star3;

  @NonNull
  public final ShapeableImageView star4;

  @NonNull
  public final ShapeableImageView star5;

  private YoxiSelteTorDetailRatingItemBinding(@NonNull ConstraintLayout rootView, @NonNull View ratingHeader, @NonNull ConstraintLayout ratingLayout, @NonNull View ratingDivider, @NonNull TextView driverInfoText, @NonNull TextView carInfoText, @NonNull TextView ratingText, @NonNull TextView unratedHint, @NonNull ShapeableImageView star1, @NonNull ShapeableImageView star2, @NonNull ShapeableImageView star3, @NonNull ShapeableImageView star4, @NonNull ShapeableImageView star5) {
    this.rootView = rootView;
    this.ratingHeader = ratingHeader;
    this.ratingLayout = ratingLayout;
    this.ratingDivider = ratingDivider;
    this.driverInfoText = driverInfoText;
    this.carInfoText = carInfoText;
    this.ratingText = ratingText;
    this.unratedHint = unratedHint;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoxiSelteTorDetailRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoxiSelteTorDetailRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false: the parent, when given, only supplies layout params, and the branch
    // below attaches the root.
    View root = inflater.inflate(R.layout.yoxi_selte_tor_detail_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoxiSelteTorDetailRatingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break leaves id on the first missing view. For
    // example, if star3 is absent while star1 and star2 exist, the exception names star3, and
    // star4 and star5 are never looked up.
    missingId: {
      id = R.id.ratingHeader;
      View ratingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeader == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      ConstraintLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.ratingDivider;
      View ratingDivider = ViewBindings.findChildViewById(rootView, id);
      if (ratingDivider == null) {
        break missingId;
      }

      id = R.id.driverInfoText;
      TextView driverInfoText = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoText == null) {
        break missingId;
      }

      id = R.id.carInfoText;
      TextView carInfoText = ViewBindings.findChildViewById(rootView, id);
      if (carInfoText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.unratedHint;
      TextView unratedHint = ViewBindings.findChildViewById(rootView, id);
      if (unratedHint == null) {
        break missingId;
      }

      id = R.id.star1;
      ShapeableImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ShapeableImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ShapeableImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ShapeableImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ShapeableImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // All twelve lookups succeeded here; the cast requires the root to be a ConstraintLayout.
      return new YoxiSelteTorDetailRatingItemBinding((ConstraintLayout) rootView, ratingHeader, ratingLayout, ratingDivider, driverInfoText, carInfoText, ratingText, unratedHint, star1, star2, star3, star4, star5);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
