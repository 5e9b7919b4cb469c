/*
 * Exposes the eight views of the itinerary_setting_date_view layout as typed fields under a
 * ConstraintLayout root: start and end date fields, an error label, a title, a remove-day label,
 * the end-date card and two images. Construction goes only through bind, reached directly or
 * through either inflate overload. bind searches for each id in the order the fields are declared
 * and returns a holder only when all eight exist. A missing view ends the search at once and
 * raises a NullPointerException carrying that view's resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class ItinerarySettingDateViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextView;

  /**
   * These are EditText fields, so the views bound to these ids must be EditText or a subclass. A
   * plain TextView with the same id would fail the assignment in bind.
   */
  @NonNull
  public final EditText startDateEditText;

  @NonNull
  public final EditText endDateEditText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView removeDayTextView;

  @NonNull
  public final MaterialCardView endDateCardView;

  @NonNull
  public final ImageView calendarImageView;

  @NonNull
  public final ImageView dateImageView;

  /**
   * The constructor is private, so every instance comes from bind and therefore has all eight
   * views non-null.
   */
  private ItinerarySettingDateViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorTextView, @NonNull EditText startDateEditText, @NonNull EditText endDateEditText, @NonNull TextView titleTextView, @NonNull TextView removeDayTextView, @NonNull MaterialCardView endDateCardView, @NonNull ImageView calendarImageView, @NonNull ImageView dateImageView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.startDateEditText = startDateEditText;
    this.endDateEditText = endDateEditText;
    this.titleTextView = titleTextView;
    this.removeDayTextView = removeDayTextView;
    this.endDateCardView = endDateCardView;
    this.calendarImageView = calendarImageView;
    this.dateImageView = dateImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItinerarySettingDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItinerarySettingDateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is never attached here. This keeps the return value as the layout's own root
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.itinerary_setting_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItinerarySettingDateViewBinding bind(@NonNull View rootView) {
    int id;
    // As an example of lookup order, if both endDateCardView and dateImageView are absent, the
    // break happens at endDateCardView. That is the id reported, and dateImageView is never
    // searched.
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.startDateEditText;
      EditText startDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (startDateEditText == null) {
        break missingId;
      }

      id = R.id.endDateEditText;
      EditText endDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (endDateEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.removeDayTextView;
      TextView removeDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeDayTextView == null) {
        break missingId;
      }

      id = R.id.endDateCardView;
      MaterialCardView endDateCardView = ViewBindings.findChildViewById(rootView, id);
      if (endDateCardView == null) {
        break missingId;
      }

      id = R.id.calendarImageView;
      ImageView calendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarImageView == null) {
        break missingId;
      }

      id = R.id.dateImageView;
      ImageView dateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateImageView == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root. A different root type fails with a
      // ClassCastException here, after all lookups have succeeded.
      return new ItinerarySettingDateViewBinding((ConstraintLayout) rootView, errorTextView, startDateEditText, endDateEditText, titleTextView, removeDayTextView, endDateCardView, calendarImageView, dateImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
