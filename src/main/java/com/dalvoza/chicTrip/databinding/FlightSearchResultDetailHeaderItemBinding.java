package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of flight_search_result_detail_header_item and the views its callers use.
 */
public final class FlightSearchResultDetailHeaderItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView aContent;

  public final MaterialTextView aTitle;

  public FlightSearchResultDetailHeaderItemBinding(ConstraintLayout rootView, MaterialTextView aContent, MaterialTextView aTitle) {
    this.rootView = rootView;
    this.aContent = aContent;
    this.aTitle = aTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of flight_search_result_detail_header_item in rootView; throws NullPointerException naming the first one missing. */
  public static FlightSearchResultDetailHeaderItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.aContent;
      MaterialTextView aContent = ViewBindings.findChildViewById(rootView, id);
      if (aContent == null) {
        break missingId;
      }
      id = R.id.aTitle;
      MaterialTextView aTitle = ViewBindings.findChildViewById(rootView, id);
      if (aTitle == null) {
        break missingId;
      }
      return new FlightSearchResultDetailHeaderItemBinding((ConstraintLayout) rootView, aContent, aTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FlightSearchResultDetailHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_search_result_detail_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
