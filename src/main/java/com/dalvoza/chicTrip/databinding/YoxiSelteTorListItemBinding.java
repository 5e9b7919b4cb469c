/*
 * Binds the yoxi_selte_tor_list_item layout: five text views (statusText, priceText,
 * startAddressText, endAddressText, timeText) under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks the five children up in that order and constructs the binding
 * only if all are found. Callers can therefore set each text through its public final field
 * without null checks.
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

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class YoxiSelteTorListItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView startAddressText;

  @NonNull
  public final TextView endAddressText;

  @NonNull
  public final TextView timeText;

  private YoxiSelteTorListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusText, @NonNull TextView priceText, @NonNull TextView startAddressText, @NonNull TextView endAddressText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.priceText = priceText;
    this.startAddressText = startAddressText;
    this.endAddressText = endAddressText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoxiSelteTorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoxiSelteTorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the parent only sets layout params; the explicit addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.yoxi_selte_tor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoxiSelteTorListItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, and a null result breaks out with id on that view. For
    // example, a layout lacking endAddressText fails there, and timeText is never looked up.
    missingId: {
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.startAddressText;
      TextView startAddressText = ViewBindings.findChildViewById(rootView, id);
      if (startAddressText == null) {
        break missingId;
      }

      id = R.id.endAddressText;
      TextView endAddressText = ViewBindings.findChildViewById(rootView, id);
      if (endAddressText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new YoxiSelteTorListItemBinding((ConstraintLayout) rootView, statusText, priceText, startAddressText, endAddressText, timeText);
    }
    // getResourceName converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
