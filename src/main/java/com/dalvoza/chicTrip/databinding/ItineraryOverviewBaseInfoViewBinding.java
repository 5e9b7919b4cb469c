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

public final class ItineraryOverviewBaseInfoViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final View monthTextView;

  @NonNull
  public final TextView introductionTextView;

  @NonNull
  public final View itineraryTitleTextView;

  @NonNull
  public final View itineraryContentTextView;

  @NonNull
  public final View itineraryTimeTextView;

  @NonNull
  public final View itineraryTimeContentTextView;

  @NonNull
  public final View passLocationTextView;

  @NonNull
  public final View passLocationCountTextView;

  @NonNull
  public final TextView componentTsdItineraryTitle;

  @NonNull
  public final View coverTextView;

  private ItineraryOverviewBaseInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTextView, @NonNull View monthTextView, @NonNull TextView introductionTextView, @NonNull View itineraryTitleTextView, @NonNull View itineraryContentTextView, @NonNull View itineraryTimeTextView, @NonNull View itineraryTimeContentTextView, @NonNull View passLocationTextView, @NonNull View passLocationCountTextView, @NonNull TextView componentTsdItineraryTitle, @NonNull View coverTextView) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.monthTextView = monthTextView;
    this.introductionTextView = introductionTextView;
    this.itineraryTitleTextView = itineraryTitleTextView;
    this.itineraryContentTextView = itineraryContentTextView;
    this.itineraryTimeTextView = itineraryTimeTextView;
    this.itineraryTimeContentTextView = itineraryTimeContentTextView;
    this.passLocationTextView = passLocationTextView;
    this.passLocationCountTextView = passLocationCountTextView;
    this.componentTsdItineraryTitle = componentTsdItineraryTitle;
    this.coverTextView = coverTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryOverviewBaseInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryOverviewBaseInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_overview_base_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryOverviewBaseInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      View monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.introductionTextView;
      TextView introductionTextView = ViewBindings.findChildViewById(rootView, id);
      if (introductionTextView == null) {
        break missingId;
      }

      id = R.id.itineraryTitleTextView;
      View itineraryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryTitleTextView == null) {
        break missingId;
      }

      id = R.id.itineraryContentTextView;
      View itineraryContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryContentTextView == null) {
        break missingId;
      }

      id = R.id.itineraryTimeTextView;
      View itineraryTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryTimeTextView == null) {
        break missingId;
      }

      id = R.id.itineraryTimeContentTextView;
      View itineraryTimeContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryTimeContentTextView == null) {
        break missingId;
      }

      id = R.id.passLocationTextView;
      View passLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (passLocationTextView == null) {
        break missingId;
      }

      id = R.id.passLocationCountTextView;
      View passLocationCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (passLocationCountTextView == null) {
        break missingId;
      }

      id = R.id.componentTsdItineraryTitle;
      TextView componentTsdItineraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentTsdItineraryTitle == null) {
        break missingId;
      }

      id = R.id.coverTextView;
      View coverTextView = ViewBindings.findChildViewById(rootView, id);
      if (coverTextView == null) {
        break missingId;
      }

      return new ItineraryOverviewBaseInfoViewBinding((ConstraintLayout) rootView, dayTextView, monthTextView, introductionTextView, itineraryTitleTextView, itineraryContentTextView, itineraryTimeTextView, itineraryTimeContentTextView, passLocationTextView, passLocationCountTextView, componentTsdItineraryTitle, coverTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
