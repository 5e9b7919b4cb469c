package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of flight_detail_footer_item; its callers use no child view.
 */
public final class FlightDetailFooterItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public FlightDetailFooterItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** flight_detail_footer_item holds no required child, so any view of the root type binds. */
  public static FlightDetailFooterItemBinding bind(View rootView) {
    return new FlightDetailFooterItemBinding((ConstraintLayout) rootView);
  }

  public static FlightDetailFooterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_detail_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
