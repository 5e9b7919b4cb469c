/*
 * Gives typed access to seven views of the travel_detail_horizontal_header_item layout, among them
 * two MaterialCardViews, a nested ConstraintLayout and two TextViews. Every inflate overload, and
 * a, leads into the three-argument inflate. That method inflates without attaching, adds the root
 * to the parent only on request, and passes it to bind. bind finds each view by id in declaration
 * order and returns a binding with every field set, or throws NullPointerException naming the
 * first id it could not find.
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
import com.google.android.material.card.MaterialCardView;

public final class TravelDetailHorizontalHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardHeader;

  @NonNull
  public final View viewExpandIndicator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final MaterialCardView dayCard;

  @NonNull
  public final ImageView itemIconView;

  private TravelDetailHorizontalHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardHeader, @NonNull View viewExpandIndicator, @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull ConstraintLayout layoutHeader, @NonNull MaterialCardView dayCard, @NonNull ImageView itemIconView) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.viewExpandIndicator = viewExpandIndicator;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.layoutHeader = layoutHeader;
    this.dayCard = dayCard;
    this.itemIconView = itemIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDetailHorizontalHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to create the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDetailHorizontalHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // parent is used only while inflating, and the root is not added to it; whoever holds the
    // container attaches the view.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static TravelDetailHorizontalHeaderItemBinding a(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Gives the same result as the two-argument inflate: parent is consulted, but the root is not
    // added to it.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static TravelDetailHorizontalHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_detail_horizontal_header_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDetailHorizontalHeaderItemBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it still holds the id that came back
    // null.
    int id;
    missingId: {
      id = R.id.cardHeader;
      MaterialCardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.viewExpandIndicator;
      View viewExpandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandIndicator == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // If the view with this id is not a ConstraintLayout, the typed assignment throws
      // ClassCastException here rather than reaching the missing-view exception.
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.dayCard;
      MaterialCardView dayCard = ViewBindings.findChildViewById(rootView, id);
      if (dayCard == null) {
        break missingId;
      }

      id = R.id.itemIconView;
      ImageView itemIconView = ViewBindings.findChildViewById(rootView, id);
      if (itemIconView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new TravelDetailHorizontalHeaderItemBinding((ConstraintLayout) rootView, cardHeader, viewExpandIndicator, tvDate, tvDay, layoutHeader, dayCard, itemIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
