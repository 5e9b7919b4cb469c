/*
 * Binds a layout whose root is a TopMessageView and looks up no children. bind stores that root in
 * both fields, and inflate works without attaching, optionally adds the root to parent, then
 * binds.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.TopMessageView;

public final class AirportTransferOrderDeatilHeaderItemBinding implements DialogViewBinding {
  public final TopMessageView rootView;

  /**
   * The same object as rootView.
   */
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

  /** airport_transfer_order_deatil_header_item holds no required child, so any view of the root type binds. */
  public static AirportTransferOrderDeatilHeaderItemBinding bind(View rootView) {
    // A root of another class throws ClassCastException; there is no NullPointerException path
    // here.
    return new AirportTransferOrderDeatilHeaderItemBinding((TopMessageView) rootView, (TopMessageView) rootView);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it before
   * binding.
   */
  public static AirportTransferOrderDeatilHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.airport_transfer_order_deatil_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
