/*
 * Binds the itinerary_setting_fragment layout: a tools bar, a button, a nested scroll view, five
 * section views for cover, date, destinations, transportation and name, and an inner
 * ConstraintLayout. bind finds each child by id. For the tools bar it binds the found view again
 * through ToolsBarViewBinding, so callers get that nested binding instead of a plain View. A
 * holder is built only after all nine lookups succeed, and the first missing id stops the process
 * with a NullPointerException naming it. The result comes from either inflate overload or from
 * calling bind on an existing root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ViewGroup.ItinerarySettingCoverView;
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ViewGroup.ItinerarySettingDateView;
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ViewGroup.ItinerarySettingDestinationsView;
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ViewGroup.ItinerarySettingNameView;
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ViewGroup.ItinerarySettingTransportationView;
import com.google.android.material.button.MaterialButton;

public final class ItinerarySettingFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This layout is looked up by id beneath the root, so it is a separate field from rootView.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * This field holds a nested binding object built from the view with id toolsBar, not the view
   * itself.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ItinerarySettingCoverView coverView;

  @NonNull
  public final ItinerarySettingDateView dateView;

  @NonNull
  public final ItinerarySettingDestinationsView destinationsView;

  @NonNull
  public final ItinerarySettingTransportationView transportationView;

  @NonNull
  public final ItinerarySettingNameView nameView;

  /**
   * Parameter order differs from field order. mainConstraintLayout comes last, matching the order
   * in which bind looks views up, so callers must pass it after nameView.
   */
  private ItinerarySettingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ToolsBarViewBinding toolsBar, @NonNull MaterialButton button, @NonNull NestedScrollView scrollView, @NonNull ItinerarySettingCoverView coverView, @NonNull ItinerarySettingDateView dateView, @NonNull ItinerarySettingDestinationsView destinationsView, @NonNull ItinerarySettingTransportationView transportationView, @NonNull ItinerarySettingNameView nameView, @NonNull ConstraintLayout mainConstraintLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.button = button;
    this.scrollView = scrollView;
    this.coverView = coverView;
    this.dateView = dateView;
    this.destinationsView = destinationsView;
    this.transportationView = transportationView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItinerarySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItinerarySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached. The parent, when given, only supplies layout params until
    // the optional addView below.
    View root = inflater.inflate(R.layout.itinerary_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItinerarySettingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // The tools bar is bound before the remaining lookups, so whatever ToolsBarViewBinding.bind
      // does with that view happens even if a later id here turns out to be missing.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.coverView;
      // Each section view is typed to its own class, so each id must resolve to an instance of
      // that class or the assignment throws a ClassCastException.
      ItinerarySettingCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.dateView;
      ItinerarySettingDateView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.destinationsView;
      ItinerarySettingDestinationsView destinationsView = ViewBindings.findChildViewById(rootView, id);
      if (destinationsView == null) {
        break missingId;
      }

      id = R.id.transportationView;
      ItinerarySettingTransportationView transportationView = ViewBindings.findChildViewById(rootView, id);
      if (transportationView == null) {
        break missingId;
      }

      id = R.id.nameView;
      ItinerarySettingNameView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      // This is checked last. For example, a layout lacking both button and mainConstraintLayout
      // reports the button id.
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. This cast is separate from the
      // mainConstraintLayout lookup.
      return new ItinerarySettingFragmentBinding((ConstraintLayout) rootView, binding_toolsBar, button, scrollView, coverView, dateView, destinationsView, transportationView, nameView, mainConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
