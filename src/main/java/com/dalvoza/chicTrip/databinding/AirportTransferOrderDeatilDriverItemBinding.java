package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of airport_transfer_order_deatil_driver_item; its callers use no child view.
 */
public final class AirportTransferOrderDeatilDriverItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public AirportTransferOrderDeatilDriverItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** airport_transfer_order_deatil_driver_item holds no required child, so any view of the root type binds. */
  public static AirportTransferOrderDeatilDriverItemBinding bind(View rootView) {
    return new AirportTransferOrderDeatilDriverItemBinding((ConstraintLayout) rootView);
  }

  public static AirportTransferOrderDeatilDriverItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.airport_transfer_order_deatil_driver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
