/*
 * Gives callers the itineraryList RecyclerView of explore_area_feature_itinerary_item_view as a
 * field. inflate builds the view tree, optionally adds it to parent, and hands the root to bind,
 * which needs that one child.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

public final class ExploreAreaFeatureItineraryItemViewBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView itineraryList;

    public ExploreAreaFeatureItineraryItemViewBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.itineraryList = recyclerView;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  /** Finds each view of explore_area_feature_itinerary_item_view in rootView; throws NullPointerException naming the first one missing. */
  public static ExploreAreaFeatureItineraryItemViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.itineraryList;
      // findChildViewById is generic, so the RecyclerView type comes from this declaration. A view
      // of another class under itineraryList throws ClassCastException here.
      RecyclerView itineraryList = ViewBindings.findChildViewById(rootView, id);
      if (itineraryList == null) {
        break missingId;
      }
      // The lookup above does not check the root's type, so a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ExploreAreaFeatureItineraryItemViewBinding((ConstraintLayout) rootView, itineraryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExploreAreaFeatureItineraryItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_area_feature_itinerary_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
