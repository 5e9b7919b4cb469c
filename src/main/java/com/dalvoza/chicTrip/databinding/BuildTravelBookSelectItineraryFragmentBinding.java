package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class BuildTravelBookSelectItineraryFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView withMeTitle;

  @NonNull
  public final RecyclerView travelSchedules;

  @NonNull
  public final MaterialButton withMeActionButton;

  private BuildTravelBookSelectItineraryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ConstraintLayout toolsBar, @NonNull TextView titleContent, @NonNull TextView withMeTitle, @NonNull RecyclerView travelSchedules, @NonNull MaterialButton withMeActionButton) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.titleContent = titleContent;
    this.withMeTitle = withMeTitle;
    this.travelSchedules = travelSchedules;
    this.withMeActionButton = withMeActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildTravelBookSelectItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildTravelBookSelectItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.build_travel_book_select_itinerary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildTravelBookSelectItineraryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      ConstraintLayout toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.withMeTitle;
      TextView withMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (withMeTitle == null) {
        break missingId;
      }

      id = R.id.travelSchedules;
      RecyclerView travelSchedules = ViewBindings.findChildViewById(rootView, id);
      if (travelSchedules == null) {
        break missingId;
      }

      id = R.id.withMeActionButton;
      MaterialButton withMeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (withMeActionButton == null) {
        break missingId;
      }

      return new BuildTravelBookSelectItineraryFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, toolsBar, titleContent, withMeTitle, travelSchedules, withMeActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
