/*
 * Binds itinerary_detail_overview_tools_item, a ConstraintLayout root holding one required
 * RecyclerView, toolsList. inflate creates the layout and calls bind, which returns a holder of
 * both views or throws naming toolsList.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

public final class ItineraryDetailOverviewToolsItemBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView toolsList;

    public ItineraryDetailOverviewToolsItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.toolsList = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /** Finds each view of itinerary_detail_overview_tools_item in rootView; throws NullPointerException naming the first one missing. */
  public static ItineraryDetailOverviewToolsItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.toolsList;
      // The search covers only the root's descendants; if the root is not a ViewGroup, nothing is
      // found and toolsList is reported missing.
      RecyclerView toolsList = ViewBindings.findChildViewById(rootView, id);
      if (toolsList == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; another type throws ClassCastException here.
      return new ItineraryDetailOverviewToolsItemBinding((ConstraintLayout) rootView, toolsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItineraryDetailOverviewToolsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the return value; adding it to parent happens only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.itinerary_detail_overview_tools_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
