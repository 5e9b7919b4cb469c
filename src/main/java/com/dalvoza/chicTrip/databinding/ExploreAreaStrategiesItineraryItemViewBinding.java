/*
 * Binds the explore_area_strategies_itinerary_item_view layout. The inflate overloads build the
 * tree, and bind resolves two RecyclerViews, two MaterialButtons and one ItineraryFilterBarView by
 * ID before handing them to the private constructor. Any missing child aborts with a
 * NullPointerException naming it, so a returned binding always has all five views.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.ExploreArea.ViewGroup.ItineraryFilterBarView.ItineraryFilterBarView;
import com.google.android.material.button.MaterialButton;

public final class ExploreAreaStrategiesItineraryItemViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemListview and recyclerView are both RecyclerViews from different IDs; the binding attaches
   * no adapter or layout manager to either.
   */
  @NonNull
  public final RecyclerView itemListview;

  @NonNull
  public final MaterialButton timeItemNextButton;

  @NonNull
  public final MaterialButton timeOptionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's ItineraryFilterBarView, so the view under ID filterBar must be that class
   * or bind fails on the cast.
   */
  @NonNull
  public final ItineraryFilterBarView filterBar;

  private ExploreAreaStrategiesItineraryItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemListview, @NonNull MaterialButton timeItemNextButton, @NonNull MaterialButton timeOptionButton, @NonNull RecyclerView recyclerView, @NonNull ItineraryFilterBarView filterBar) {
    this.rootView = rootView;
    this.itemListview = itemListview;
    this.timeItemNextButton = timeItemNextButton;
    this.timeOptionButton = timeOptionButton;
    this.recyclerView = recyclerView;
    this.filterBar = filterBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreAreaStrategiesItineraryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false; the inflater itself never attaches, so
   * bind always receives the item root.
   */
  @NonNull
  public static ExploreAreaStrategiesItineraryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_area_strategies_itinerary_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreAreaStrategiesItineraryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run itemListview, timeItemNextButton, timeOptionButton, recyclerView, filterBar; if,
    // say, both buttons are absent, the message names timeItemNextButton since it is checked
    // first.
    missingId: {
      id = R.id.itemListview;
      RecyclerView itemListview = ViewBindings.findChildViewById(rootView, id);
      if (itemListview == null) {
        break missingId;
      }

      id = R.id.timeItemNextButton;
      MaterialButton timeItemNextButton = ViewBindings.findChildViewById(rootView, id);
      if (timeItemNextButton == null) {
        break missingId;
      }

      id = R.id.timeOptionButton;
      MaterialButton timeOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (timeOptionButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.filterBar;
      ItineraryFilterBarView filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      return new ExploreAreaStrategiesItineraryItemViewBinding((ConstraintLayout) rootView, itemListview, timeItemNextButton, timeOptionButton, recyclerView, filterBar);
    }
    // Reached only by a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
