/*
 * Inflates or binds flight_ota_item, holding a MaterialCardView and two TextViews, mtvAgentName
 * and mtvPrice, under a ConstraintLayout root. Every inflate path calls bind, which resolves
 * mcvItemCard, then mtvAgentName, then mtvPrice, and throws on the first one not found, so a
 * returned binding has all three.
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
import com.google.android.material.card.MaterialCardView;

public final class FlightOtaItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView mcvItemCard;

  @NonNull
  public final TextView mtvAgentName;

  @NonNull
  public final TextView mtvPrice;

  private FlightOtaItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView mcvItemCard, @NonNull TextView mtvAgentName, @NonNull TextView mtvPrice) {
    this.rootView = rootView;
    this.mcvItemCard = mcvItemCard;
    this.mtvAgentName = mtvAgentName;
    this.mtvPrice = mtvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with no parent and no attachment; the returned root
   * is not yet in any view hierarchy.
   */
  @NonNull
  public static FlightOtaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightOtaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_ota_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightOtaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mcvItemCard;
      MaterialCardView mcvItemCard = ViewBindings.findChildViewById(rootView, id);
      if (mcvItemCard == null) {
        break missingId;
      }

      id = R.id.mtvAgentName;
      TextView mtvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (mtvAgentName == null) {
        break missingId;
      }

      id = R.id.mtvPrice;
      TextView mtvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mtvPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the type getRoot declares; a layout whose
      // root is another type would throw ClassCastException.
      return new FlightOtaItemBinding((ConstraintLayout) rootView, mcvItemCard, mtvAgentName, mtvPrice);
    }
    // Maps the failed id to its resource name so the message says which view is absent rather than
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
