/*
 * Holds typed references to six required views of the agoad_order_detail_info_item layout: the
 * paymentDetailsLayout LinearLayout and five TextViews. The inflate overloads create the view tree
 * and delegate to bind, which looks up each child in a fixed order and constructs the binding only
 * when all six are present, so no field is ever null.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class AgoadOrderDetailInfoItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout paymentDetailsLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView inclusivePriceText;

  @NonNull
  public final TextView confirmedNoteText;

  @NonNull
  public final TextView inclusiveTitleText;

  private AgoadOrderDetailInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout paymentDetailsLayout, @NonNull TextView nameText, @NonNull TextView amountText, @NonNull TextView inclusivePriceText, @NonNull TextView confirmedNoteText, @NonNull TextView inclusiveTitleText) {
    this.rootView = rootView;
    this.paymentDetailsLayout = paymentDetailsLayout;
    this.nameText = nameText;
    this.amountText = amountText;
    this.inclusivePriceText = inclusivePriceText;
    this.confirmedNoteText = confirmedNoteText;
    this.inclusiveTitleText = inclusiveTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoadOrderDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoadOrderDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.agoad_order_detail_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoadOrderDetailInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order and stop at the first miss: if
    // paymentDetailsLayout and nameText exist but amountText does not, id still holds
    // R.id.amountText when the block is left, and the message names amountText rather than any
    // later view.
    missingId: {
      id = R.id.paymentDetailsLayout;
      LinearLayout paymentDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.inclusivePriceText;
      TextView inclusivePriceText = ViewBindings.findChildViewById(rootView, id);
      if (inclusivePriceText == null) {
        break missingId;
      }

      id = R.id.confirmedNoteText;
      TextView confirmedNoteText = ViewBindings.findChildViewById(rootView, id);
      if (confirmedNoteText == null) {
        break missingId;
      }

      id = R.id.inclusiveTitleText;
      TextView inclusiveTitleText = ViewBindings.findChildViewById(rootView, id);
      if (inclusiveTitleText == null) {
        break missingId;
      }

      // The root is cast rather than searched, so it must itself be a ConstraintLayout; the views
      // are passed in the order the constructor declares them.
      return new AgoadOrderDetailInfoItemBinding((ConstraintLayout) rootView, paymentDetailsLayout, nameText, amountText, inclusivePriceText, confirmedNoteText, inclusiveTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with its resource name appended, so the
    // failure shows up during bind instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
