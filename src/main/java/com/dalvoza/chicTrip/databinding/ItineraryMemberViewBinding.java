/*
 * Exposes the itinerary_member_view layout's two ImageViews and one TextView as typed final
 * fields. inflate creates the layout and calls bind. bind checks the three ids in order and throws
 * a NullPointerException naming the first absent one, so a returned binding always has all three
 * fields.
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

public final class ItineraryMemberViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView numberLabel;

  /**
   * Private; bind calls it only after all three lookups returned non-null views.
   */
  private ItineraryMemberViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImageView, @NonNull ImageView avatarImageView, @NonNull TextView numberLabel) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.avatarImageView = avatarImageView;
    this.numberLabel = numberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryMemberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for layout params but not attached by the inflater, so bind receives
    // the layout root. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itinerary_member_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryMemberViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.numberLabel;
      // numberLabel is checked last, so a layout missing both image views reports coverImageView,
      // the first failing id, not this one.
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found; any other root type
      // throws ClassCastException.
      return new ItineraryMemberViewBinding((ConstraintLayout) rootView, coverImageView, avatarImageView, numberLabel);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
