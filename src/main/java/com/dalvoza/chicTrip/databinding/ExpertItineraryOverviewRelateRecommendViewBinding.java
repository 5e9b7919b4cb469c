/*
 * Binds expert_itinerary_overview_relate_recommend_view, a ConstraintLayout root holding one
 * RecyclerView. inflate inflates the layout, adds it to parent when asked, and calls bind. bind
 * returns the binding, or throws a NullPointerException naming recyclerView when no view below the
 * root has that id.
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

public final class ExpertItineraryOverviewRelateRecommendViewBinding implements DialogViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as found. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ExpertItineraryOverviewRelateRecommendViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Finds each view of expert_itinerary_overview_relate_recommend_view in rootView; throws NullPointerException naming the first one missing. */
  public static ExpertItineraryOverviewRelateRecommendViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is another type, but only after recyclerView
      // has been found.
      return new ExpertItineraryOverviewRelateRecommendViewBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExpertItineraryOverviewRelateRecommendViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.expert_itinerary_overview_relate_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
