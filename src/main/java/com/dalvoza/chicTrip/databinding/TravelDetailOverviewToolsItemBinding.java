package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_detail_overview_tools_item; its callers use no child view.
 */
public final class TravelDetailOverviewToolsItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TravelDetailOverviewToolsItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** travel_detail_overview_tools_item holds no required child, so any view of the root type binds. */
  public static TravelDetailOverviewToolsItemBinding bind(View rootView) {
    return new TravelDetailOverviewToolsItemBinding((ConstraintLayout) rootView);
  }

  public static TravelDetailOverviewToolsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_detail_overview_tools_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
