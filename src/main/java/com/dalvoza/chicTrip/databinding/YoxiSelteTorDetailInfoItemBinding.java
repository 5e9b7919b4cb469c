/*
 * Binds a layout of seven text views (status, payment, from, to, fromTime, toTime, time) under a
 * ConstraintLayout root; the layout is referenced as R.layout.yoxi_ride_order_detail_info_item.
 * inflate creates the tree and passes its root to bind, which resolves the seven children one by
 * one and returns a binding only when all are present. Callers update the views through the public
 * final fields, and those references cannot be swapped after construction.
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

public final class YoxiSelteTorDetailInfoItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final TextView toTime;

  @NonNull
  public final TextView time;

  private YoxiSelteTorDetailInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView status, @NonNull TextView payment, @NonNull TextView from, @NonNull TextView to, @NonNull TextView fromTime, @NonNull TextView toTime, @NonNull TextView time) {
    this.rootView = rootView;
    this.status = status;
    this.payment = payment;
    this.from = from;
    this.to = to;
    this.fromTime = fromTime;
    this.toTime = toTime;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoxiSelteTorDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoxiSelteTorDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the addView below attaches the root.
    View root = inflater.inflate(R.layout.yoxi_ride_order_detail_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoxiSelteTorDetailInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves the block with id pointing at that
    // view. So if both from and time are missing, only from is reported.
    missingId: {
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.fromTime;
      TextView fromTime = ViewBindings.findChildViewById(rootView, id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.toTime;
      TextView toTime = ViewBindings.findChildViewById(rootView, id);
      if (toTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast fails.
      return new YoxiSelteTorDetailInfoItemBinding((ConstraintLayout) rootView, status, payment, from, to, fromTime, toTime, time);
    }
    // getResourceName maps the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
