/*
 * Binds expert_itinerary_overview_passing_area_view, a ConstraintLayout root holding a
 * FlexboxLayout and a plain View. The constructor and the root field are private, so the inflate
 * overloads and bind are the only ways to get a binding. Both inflate forms end in bind, which
 * checks flexboxLayout before moreView and throws a NullPointerException naming the first one
 * missing.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import com.google.android.flexbox.FlexboxLayout;
import viewbinding.DialogViewBinding;

public final class ExpertItineraryOverviewPassingAreaViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final View moreView;

  private ExpertItineraryOverviewPassingAreaViewBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout flexboxLayout, @NonNull View moreView) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.moreView = moreView;
  }

  /**
   * Declared to return ConstraintLayout, so callers get the root's layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertItineraryOverviewPassingAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertItineraryOverviewPassingAreaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.expert_itinerary_overview_passing_area_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertItineraryOverviewPassingAreaViewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, and a break leaves that id for the error message
    // below. For example, if flexboxLayout exists but moreView does not, the message names
    // moreView.
    int id;
    missingId: {
      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.moreView;
      View moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after both children are found.
      return new ExpertItineraryOverviewPassingAreaViewBinding((ConstraintLayout) rootView, flexboxLayout, moreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
