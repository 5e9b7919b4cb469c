/*
 * Binds a layout whose root is a CircularRevealLinearLayout holding one required MaterialButton,
 * actionButton. inflate works without attaching and adds the root to parent only when asked. It
 * then hands the root to bind, which looks up actionButton by id and throws a NullPointerException
 * with its resource name if it is absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class AirportTransferOrderDeatilButtonItemBinding implements DialogViewBinding {
  /**
   * Typed as CircularRevealLinearLayout, so bind fails with ClassCastException if the layout's top
   * element is some other class.
   */
  public final CircularRevealLinearLayout rootView;

  public final MaterialButton actionButton;

  public AirportTransferOrderDeatilButtonItemBinding(
      CircularRevealLinearLayout rootView, MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of airport_transfer_order_deatil_button_item in rootView; throws NullPointerException naming the first one missing. */
  public static AirportTransferOrderDeatilButtonItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // Reached only after actionButton is found; the root cast happens here.
      return new AirportTransferOrderDeatilButtonItemBinding((CircularRevealLinearLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With attachToParent true, parent must be non-null, and the root is already attached when bind
   * runs.
   */
  public static AirportTransferOrderDeatilButtonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.airport_transfer_order_deatil_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
