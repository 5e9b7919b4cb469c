/*
 * Binds the add-POI map screen. inflate builds R.layout.itinerary_add_poi_map_fragment, and bind
 * resolves an inner ConstraintLayout, a day list, a card list, a map FrameLayout and the tools
 * bar. The tools bar is wrapped in its own ToolsBarViewBinding, so its children are reached
 * through that nested object rather than through fields here. The holder is built only after all
 * five lookups succeed; otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ItineraryAddPoiMapFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Nested binding rather than a raw view, built by ToolsBarViewBinding.bind from the view with ID
   * toolsBar.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  private ItineraryAddPoiMapFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull RecyclerView dayRecyclerView, @NonNull RecyclerView cardRecyclerView, @NonNull FrameLayout mapContainer, @NonNull ToolsBarViewBinding toolsBar) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.dayRecyclerView = dayRecyclerView;
    this.cardRecyclerView = cardRecyclerView;
    this.mapContainer = mapContainer;
    this.toolsBar = toolsBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryAddPoiMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryAddPoiMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching and added by hand if requested. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.itinerary_add_poi_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryAddPoiMapFragmentBinding bind(@NonNull View rootView) {
    // The lookup order decides which ID a failure reports: mainConstraintLayout, dayRecyclerView,
    // cardRecyclerView, mapContainer, then toolsBar.
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dayRecyclerView;
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Fetched as a plain View because only its presence is checked here.
      // ToolsBarViewBinding.bind then takes over binding of what is inside it.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      return new ItineraryAddPoiMapFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, dayRecyclerView, cardRecyclerView, mapContainer, binding_toolsBar);
    }
    // Reached only by a break, with id still on the absent view. For example, a missing
    // mapContainer gives "Missing required view with ID: " followed by that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
