/*
 * Binds the itinerary_detail_overview_info_item layout to eight required descendants: six
 * TextViews, one MaterialCardView and one plain View. bind looks up each id under the root in
 * field order and builds the holder only when all of them are found. Both inflate methods inflate
 * the layout and pass its root to bind. Any missing id ends in a NullPointerException that names
 * it.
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

public final class ItineraryDetailOverviewInfoItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  /**
   * Kept as a plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView contentTextView;

  /**
   * A separate view from dateText. bind looks up both ids, so a layout that has only one of them
   * fails.
   */
  @NonNull
  public final TextView dateTextView;

  private ItineraryDetailOverviewInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText, @NonNull TextView nameText, @NonNull TextView noteText, @NonNull View dividerView, @NonNull MaterialCardView card, @NonNull TextView nameTextView, @NonNull TextView contentTextView, @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.dividerView = dividerView;
    this.card = card;
    this.nameTextView = nameTextView;
    this.contentTextView = contentTextView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryDetailOverviewInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The item is always inflated detached, so the
   * inflater returns the item's own root. When attachment is requested, that root is added to
   * parent with layout params built from parent.
   */
  @NonNull
  public static ItineraryDetailOverviewInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_detail_overview_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryDetailOverviewInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. id is set before each one, so after a break it holds exactly the id that
      // failed. For example, if dateText and nameText are found but noteText is not, the message
      // names noteText.
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // Reached only when all eight views are found. The root must also be a ConstraintLayout, or
      // this cast throws a ClassCastException.
      return new ItineraryDetailOverviewInfoItemBinding((ConstraintLayout) rootView, dateText, nameText, noteText, dividerView, card, nameTextView, contentTextView, dateTextView);
    }
    // Resolves the failing id to its resource name, so the exception text identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
