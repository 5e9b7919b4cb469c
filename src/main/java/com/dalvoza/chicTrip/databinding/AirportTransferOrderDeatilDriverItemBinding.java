/*
 * Holds the views of a driver item layout: six TextViews, four views checked only by id, and a
 * private ConstraintLayout root. The private constructor means a binding is only obtained through
 * inflate or bind. inflate creates the root without attaching, adds it to parent on request, then
 * calls bind, which looks up the ten children in a fixed order and throws for the first missing
 * one. getRoot returns the root as a ConstraintLayout rather than a plain View.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import binding.DialogViewBinding;
import com.dalvoza.chicTrip.R;

public final class AirportTransferOrderDeatilDriverItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView departureAddressView;

  @NonNull
  public final TextView departureTimeView;

  @NonNull
  public final TextView arrivalAddressView;

  @NonNull
  public final TextView licenseView;

  @NonNull
  public final TextView vehicleInfoView;

  /**
   * Declared as View, so any view class with this id passes; the same holds for secondLineView,
   * contactDriverLabelView and contactDriverView.
   */
  @NonNull
  public final View firstLineView;

  @NonNull
  public final View secondLineView;

  @NonNull
  public final View contactDriverLabelView;

  @NonNull
  public final View contactDriverView;

  /**
   * Six TextView and four View parameters share types, so arguments must follow this order; being
   * private, its only caller in this class is bind, which keeps that order.
   */
  private AirportTransferOrderDeatilDriverItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusView, @NonNull TextView departureAddressView, @NonNull TextView departureTimeView, @NonNull TextView arrivalAddressView, @NonNull TextView licenseView, @NonNull TextView vehicleInfoView, @NonNull View firstLineView, @NonNull View secondLineView, @NonNull View contactDriverLabelView, @NonNull View contactDriverView) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.departureAddressView = departureAddressView;
    this.departureTimeView = departureTimeView;
    this.arrivalAddressView = arrivalAddressView;
    this.licenseView = licenseView;
    this.vehicleInfoView = vehicleInfoView;
    this.firstLineView = firstLineView;
    this.secondLineView = secondLineView;
    this.contactDriverLabelView = contactDriverLabelView;
    this.contactDriverView = contactDriverView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirportTransferOrderDeatilDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch never runs and the
    // inflater has no parent from which to derive the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportTransferOrderDeatilDriverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.airport_transfer_order_deatil_driver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportTransferOrderDeatilDriverItemBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break the throw names
    // exactly the view that was absent.
    int id;
    missingId: {
      // Order runs from statusView to contactDriverView; if licenseView is missing, the four
      // TextViews before it are found and the message names licenseView.
      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.departureAddressView;
      TextView departureAddressView = ViewBindings.findChildViewById(rootView, id);
      if (departureAddressView == null) {
        break missingId;
      }

      id = R.id.departureTimeView;
      TextView departureTimeView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeView == null) {
        break missingId;
      }

      id = R.id.arrivalAddressView;
      TextView arrivalAddressView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAddressView == null) {
        break missingId;
      }

      id = R.id.licenseView;
      TextView licenseView = ViewBindings.findChildViewById(rootView, id);
      if (licenseView == null) {
        break missingId;
      }

      id = R.id.vehicleInfoView;
      TextView vehicleInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoView == null) {
        break missingId;
      }

      id = R.id.firstLineView;
      View firstLineView = ViewBindings.findChildViewById(rootView, id);
      if (firstLineView == null) {
        break missingId;
      }

      id = R.id.secondLineView;
      View secondLineView = ViewBindings.findChildViewById(rootView, id);
      if (secondLineView == null) {
        break missingId;
      }

      id = R.id.contactDriverLabelView;
      View contactDriverLabelView = ViewBindings.findChildViewById(rootView, id);
      if (contactDriverLabelView == null) {
        break missingId;
      }

      id = R.id.contactDriverView;
      View contactDriverView = ViewBindings.findChildViewById(rootView, id);
      if (contactDriverView == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found.
      return new AirportTransferOrderDeatilDriverItemBinding((ConstraintLayout) rootView, statusView, departureAddressView, departureTimeView, arrivalAddressView, licenseView, vehicleInfoView, firstLineView, secondLineView, contactDriverLabelView, contactDriverView);
    }
    // Resources.getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
