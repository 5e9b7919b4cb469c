/*
 * Gives typed access to eight required views in agoda_order_detail_points_item_view: two
 * ImageViews, five TextViews and a MaterialCardView, whose names group them around points and a
 * cancellation policy. inflate builds the tree and forwards the root to bind, which checks each ID
 * in a fixed order and constructs the binding only when all are found, so the fields never hold
 * null.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class AgodaOrderDetailPointsItemViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pointsInfoIcon;

  @NonNull
  public final TextView pointsStateText;

  @NonNull
  public final TextView pointsRulesText;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final MaterialCardView pointsCard;

  @NonNull
  public final TextView cancellationPolicyTitleText;

  @NonNull
  public final TextView cancellationPolicyText;

  private AgodaOrderDetailPointsItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pointsInfoIcon, @NonNull TextView pointsStateText, @NonNull TextView pointsRulesText, @NonNull ImageView pointsIcon, @NonNull TextView pointsText, @NonNull MaterialCardView pointsCard, @NonNull TextView cancellationPolicyTitleText, @NonNull TextView cancellationPolicyText) {
    this.rootView = rootView;
    this.pointsInfoIcon = pointsInfoIcon;
    this.pointsStateText = pointsStateText;
    this.pointsRulesText = pointsRulesText;
    this.pointsIcon = pointsIcon;
    this.pointsText = pointsText;
    this.pointsCard = pointsCard;
    this.cancellationPolicyTitleText = cancellationPolicyTitleText;
    this.cancellationPolicyText = cancellationPolicyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgodaOrderDetailPointsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgodaOrderDetailPointsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.agoda_order_detail_points_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgodaOrderDetailPointsItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is pointsInfoIcon, pointsStateText, pointsRulesText, pointsIcon, pointsText,
    // pointsCard, then the two cancellation texts; the first miss ends the search, so without
    // pointsCard the exception names pointsCard even if cancellationPolicyText is missing as well.
    missingId: {
      id = R.id.pointsInfoIcon;
      ImageView pointsInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfoIcon == null) {
        break missingId;
      }

      id = R.id.pointsStateText;
      TextView pointsStateText = ViewBindings.findChildViewById(rootView, id);
      if (pointsStateText == null) {
        break missingId;
      }

      id = R.id.pointsRulesText;
      TextView pointsRulesText = ViewBindings.findChildViewById(rootView, id);
      if (pointsRulesText == null) {
        break missingId;
      }

      id = R.id.pointsIcon;
      ImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      id = R.id.pointsText;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.pointsCard;
      // The generic result is cast on assignment, so an element under pointsCard that is not a
      // MaterialCardView fails with ClassCastException instead of the missing-view exception.
      MaterialCardView pointsCard = ViewBindings.findChildViewById(rootView, id);
      if (pointsCard == null) {
        break missingId;
      }

      id = R.id.cancellationPolicyTitleText;
      TextView cancellationPolicyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyTitleText == null) {
        break missingId;
      }

      id = R.id.cancellationPolicyText;
      TextView cancellationPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyText == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; several are TextViews, so swapping two of
      // them would still compile but bind each field to the wrong view.
      return new AgodaOrderDetailPointsItemViewBinding((ConstraintLayout) rootView, pointsInfoIcon, pointsStateText, pointsRulesText, pointsIcon, pointsText, pointsCard, cancellationPolicyTitleText, cancellationPolicyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the one ID left in id, the first that could not be
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
