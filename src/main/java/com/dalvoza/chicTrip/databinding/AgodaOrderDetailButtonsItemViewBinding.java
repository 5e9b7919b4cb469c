/*
 * Binds the agoda_order_detail_buttons_item_view layout, exposing its ConstraintLayout root and
 * two required Material buttons, btnSelfServicePage and btnConnectToItinerary. Inflation and
 * binding are split, so a root inflated elsewhere can go straight to bind.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class AgodaOrderDetailButtonsItemViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelfServicePage;

  @NonNull
  public final MaterialButton btnConnectToItinerary;

  private AgodaOrderDetailButtonsItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSelfServicePage, @NonNull MaterialButton btnConnectToItinerary) {
    this.rootView = rootView;
    this.btnSelfServicePage = btnSelfServicePage;
    this.btnConnectToItinerary = btnConnectToItinerary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgodaOrderDetailButtonsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgodaOrderDetailButtonsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater; attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.agoda_order_detail_buttons_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgodaOrderDetailButtonsItemViewBinding bind(@NonNull View rootView) {
    int id;
    // btnSelfServicePage is checked before btnConnectToItinerary, so when both are absent the
    // exception names btnSelfServicePage only.
    missingId: {
      id = R.id.btnSelfServicePage;
      MaterialButton btnSelfServicePage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfServicePage == null) {
        break missingId;
      }

      id = R.id.btnConnectToItinerary;
      MaterialButton btnConnectToItinerary = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectToItinerary == null) {
        break missingId;
      }

      // Both buttons are non-null here; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new AgodaOrderDetailButtonsItemViewBinding((ConstraintLayout) rootView, btnSelfServicePage, btnConnectToItinerary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
