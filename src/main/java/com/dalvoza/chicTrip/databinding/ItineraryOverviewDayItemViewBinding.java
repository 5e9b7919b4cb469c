/*
 * Binds the itinerary_overview_day_item_view layout: three TextViews, a plain View named lineView
 * and an ImageView named lineCover, all under a ConstraintLayout root. inflate creates the tree
 * and forwards its root to bind, which resolves each child by id and throws on the first absent
 * one, so every field is set once an object exists.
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

public final class ItineraryOverviewDayItemViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView tsd;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView lineCover;

  private ItineraryOverviewDayItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTextView, @NonNull TextView location, @NonNull TextView tsd, @NonNull View lineView, @NonNull ImageView lineCover) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.location = location;
    this.tsd = tsd;
    this.lineView = lineView;
    this.lineCover = lineCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryOverviewDayItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryOverviewDayItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached makes the return value the new root, which bind expects to receive.
    View root = inflater.inflate(R.layout.itinerary_overview_day_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryOverviewDayItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break to the error path below on the first null.
    missingId: {
      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tsd;
      TextView tsd = ViewBindings.findChildViewById(rootView, id);
      if (tsd == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineCover;
      // The lookup is generic, so the result is cast to ImageView on assignment; a view of another
      // type under this id throws ClassCastException instead of reaching the null check.
      ImageView lineCover = ViewBindings.findChildViewById(rootView, id);
      if (lineCover == null) {
        break missingId;
      }

      return new ItineraryOverviewDayItemViewBinding((ConstraintLayout) rootView, dayTextView, location, tsd, lineView, lineCover);
    }
    // id still holds the id that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
