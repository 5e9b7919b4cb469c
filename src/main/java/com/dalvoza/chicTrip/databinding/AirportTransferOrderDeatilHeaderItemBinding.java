package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TopMessageView;

/**
 * Keeps rootView and bottomMessageView as two fields of the same type; getRoot returns only
 * rootView, never the other.
 */
public final class AirportTransferOrderDeatilHeaderItemBinding implements DialogViewBinding {
  public final TopMessageView rootView;

  public final TopMessageView bottomMessageView;

  public AirportTransferOrderDeatilHeaderItemBinding(TopMessageView rootView,
      TopMessageView bottomMessageView) {
    this.rootView = rootView;
    this.bottomMessageView = bottomMessageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of airport_transfer_order_deatil_header_item in rootView; throws NullPointerException naming the first one missing. */
  public static AirportTransferOrderDeatilHeaderItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bottomMessageView;
      TopMessageView bottomMessageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageView == null) {
        break missingId;
      }
      return new AirportTransferOrderDeatilHeaderItemBinding((TopMessageView) rootView, bottomMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AirportTransferOrderDeatilHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.airport_transfer_order_deatil_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
