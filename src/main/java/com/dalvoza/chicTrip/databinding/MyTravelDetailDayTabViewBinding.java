package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of my_travel_detail_day_tab_view; its callers use no child view.
 */
public final class MyTravelDetailDayTabViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public MyTravelDetailDayTabViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** my_travel_detail_day_tab_view holds no required child, so any view of the root type binds. */
  public static MyTravelDetailDayTabViewBinding bind(View rootView) {
    return new MyTravelDetailDayTabViewBinding((ConstraintLayout) rootView);
  }

  public static MyTravelDetailDayTabViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_travel_detail_day_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
