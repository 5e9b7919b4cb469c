package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of flight_search_result_detail_footer_item; its callers use no child view.
 */
public final class FlightSearchResultDetailFooterItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public FlightSearchResultDetailFooterItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** flight_search_result_detail_footer_item holds no required child, so any view of the root type binds. */
  public static FlightSearchResultDetailFooterItemBinding bind(View rootView) {
    return new FlightSearchResultDetailFooterItemBinding((ConstraintLayout) rootView);
  }

  public static FlightSearchResultDetailFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_search_result_detail_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
