/*
 * Binds the itinerary_preview_tsd_item layout, exposing a MaterialCardView, a ShapeableImageView,
 * a plain View named divider and two TextViews under a ConstraintLayout root. inflate creates the
 * tree and hands the root to bind; bind resolves the five children by id in order and throws on
 * the first one absent, so every field of a built instance is non-null.
 */
package com.dalvoza.chicTrip.databinding;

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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItineraryPreviewTsdItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView iconView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private ItineraryPreviewTsdItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView, @NonNull ShapeableImageView iconView, @NonNull View divider, @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconView = iconView;
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryPreviewTsdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryPreviewTsdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the return value is the new root, which bind then searches.
    View root = inflater.inflate(R.layout.itinerary_preview_tsd_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryPreviewTsdItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here, carrying its id to the error path.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconView;
      // The lookup result is cast to ShapeableImageView on assignment, so a plain ImageView under
      // this id throws ClassCastException rather than reaching the null check.
      ShapeableImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Reached only once all five children are found; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItineraryPreviewTsdItemBinding((ConstraintLayout) rootView, cardView, iconView, divider, titleView, subtitleView);
    }
    // Resource name of the failing id, so the message shows a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
