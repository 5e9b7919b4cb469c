/*
 * Inflates or binds my_travel_detail_day_tab_view. inflate creates the tree unattached, adds it to
 * parent on request, and calls bind. bind requires container, indicator and label, in that order,
 * and wraps them with the root cast to ConstraintLayout.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

import binding.DialogViewBinding;

/**
 * Binds my_travel_detail_day_tab_view: one day tab of the old itinerary detail page (its label, the
 * selectable container around it and the indicator under it).
 */
public final class MyTravelDetailDayTabViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final View indicator;

  public final MaterialTextView label;

  public MyTravelDetailDayTabViewBinding(ConstraintLayout rootView, ConstraintLayout container,
      View indicator, MaterialTextView label) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MyTravelDetailDayTabViewBinding bind(View rootView) {
    // Assigned before each lookup, so after a break it holds the id that failed. The label below
    // shares the name missingId with the String after the block, which Java allows because labels
    // have their own namespace.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // Reached only when all three lookups returned views. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new MyTravelDetailDayTabViewBinding((ConstraintLayout) rootView, container, indicator, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MyTravelDetailDayTabViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.my_travel_detail_day_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
