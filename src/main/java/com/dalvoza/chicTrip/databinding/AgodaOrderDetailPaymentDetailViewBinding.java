/*
 * Binds the agoda_order_detail_payment_detail_view layout to a holder of its ConstraintLayout root
 * plus nameText and amountText; the inflate overloads create the tree and pass it to bind, which
 * requires both text views.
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

public final class AgodaOrderDetailPaymentDetailViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  private AgodaOrderDetailPaymentDetailViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgodaOrderDetailPaymentDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgodaOrderDetailPaymentDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater; attachToParent true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.agoda_order_detail_payment_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgodaOrderDetailPaymentDetailViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only if nameText was found; a missing amountText leaves id at R.id.amountText for
      // the exception below.
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // rootView is cast here, so bind also requires the layout root to be a ConstraintLayout.
      return new AgodaOrderDetailPaymentDetailViewBinding((ConstraintLayout) rootView, nameText, amountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing view by resource name, so a missing nameText hides whether
    // amountText is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
