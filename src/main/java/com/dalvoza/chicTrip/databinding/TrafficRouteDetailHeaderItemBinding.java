/*
 * Binds the traffic_route_detail_header_item layout, which has nineteen required children under a
 * ConstraintLayout root: eleven text views, three image views, two cards, two inner
 * ConstraintLayouts and one RecyclerView. inflate or a direct call reaches bind, which resolves
 * each child by id in a fixed order and passes them all to the private constructor. A single
 * missing id stops the whole bind with a NullPointerException naming that id, so every layout file
 * under this name must contain all nineteen ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.card.MaterialCardView;

public final class TrafficRouteDetailHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvInstruction;

  /**
   * Distinct from durationText, tvWalkingDuration and tvTransitDuration. Each is bound to its own
   * id, so setting one leaves the others untouched.
   */
  @NonNull
  public final TextView tvDuration;

  /**
   * Inner ConstraintLayout found by id. Unlike rootView it is not cast explicitly; its type is
   * checked when it is assigned in bind.
   */
  @NonNull
  public final ConstraintLayout clWalking;

  @NonNull
  public final MaterialCardView cvTransit;

  @NonNull
  public final ImageView ivWalkingIcon;

  @NonNull
  public final TextView tvWalkingDuration;

  @NonNull
  public final ImageView ivLineIcon;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvDepartureStop;

  @NonNull
  public final TextView tvArrivalStop;

  @NonNull
  public final TextView tvTransitDuration;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvStops;

  @NonNull
  public final TextView startNameText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView stopCountText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Parameter order matches the lookup order in bind. Many adjacent parameters share the type
   * TextView, so reordering one place but not the other still compiles and binds views to the
   * wrong fields.
   */
  private TrafficRouteDetailHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEndName, @NonNull MaterialCardView cardView, @NonNull ImageView ivIndicator, @NonNull TextView tvInstruction, @NonNull TextView tvDuration, @NonNull ConstraintLayout clWalking, @NonNull MaterialCardView cvTransit, @NonNull ImageView ivWalkingIcon, @NonNull TextView tvWalkingDuration, @NonNull ImageView ivLineIcon, @NonNull TextView tvLineName, @NonNull TextView tvDepartureStop, @NonNull TextView tvArrivalStop, @NonNull TextView tvTransitDuration, @NonNull RecyclerView rvStops, @NonNull TextView startNameText, @NonNull TextView durationText, @NonNull TextView stopCountText, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.tvEndName = tvEndName;
    this.cardView = cardView;
    this.ivIndicator = ivIndicator;
    this.tvInstruction = tvInstruction;
    this.tvDuration = tvDuration;
    this.clWalking = clWalking;
    this.cvTransit = cvTransit;
    this.ivWalkingIcon = ivWalkingIcon;
    this.tvWalkingDuration = tvWalkingDuration;
    this.ivLineIcon = ivLineIcon;
    this.tvLineName = tvLineName;
    this.tvDepartureStop = tvDepartureStop;
    this.tvArrivalStop = tvArrivalStop;
    this.tvTransitDuration = tvTransitDuration;
    this.rvStops = rvStops;
    this.startNameText = startNameText;
    this.durationText = durationText;
    this.stopCountText = stopCountText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficRouteDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficRouteDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own top view rather than parent, which
    // is what bind needs to search.
    View root = inflater.inflate(R.layout.traffic_route_detail_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficRouteDetailHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // The nineteen lookups run in order and the first null ends the block. For example, if the
    // first thirteen are found but tvTransitDuration is not, id is R.id.tvTransitDuration, and
    // rvStops and the ids after it are never searched.
    missingId: {
      id = R.id.tvEndName;
      TextView tvEndName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndName == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.clWalking;
      ConstraintLayout clWalking = ViewBindings.findChildViewById(rootView, id);
      if (clWalking == null) {
        break missingId;
      }

      id = R.id.cvTransit;
      MaterialCardView cvTransit = ViewBindings.findChildViewById(rootView, id);
      if (cvTransit == null) {
        break missingId;
      }

      id = R.id.ivWalkingIcon;
      ImageView ivWalkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalkingIcon == null) {
        break missingId;
      }

      id = R.id.tvWalkingDuration;
      TextView tvWalkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkingDuration == null) {
        break missingId;
      }

      id = R.id.ivLineIcon;
      ImageView ivLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLineIcon == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvDepartureStop;
      TextView tvDepartureStop = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureStop == null) {
        break missingId;
      }

      id = R.id.tvArrivalStop;
      TextView tvArrivalStop = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalStop == null) {
        break missingId;
      }

      id = R.id.tvTransitDuration;
      TextView tvTransitDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitDuration == null) {
        break missingId;
      }

      id = R.id.rvStops;
      RecyclerView rvStops = ViewBindings.findChildViewById(rootView, id);
      if (rvStops == null) {
        break missingId;
      }

      id = R.id.startNameText;
      TextView startNameText = ViewBindings.findChildViewById(rootView, id);
      if (startNameText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.stopCountText;
      TextView stopCountText = ViewBindings.findChildViewById(rootView, id);
      if (stopCountText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup. A root that is not a ConstraintLayout
      // fails with ClassCastException instead of the missing-id message.
      return new TrafficRouteDetailHeaderItemBinding((ConstraintLayout) rootView, tvEndName, cardView, ivIndicator, tvInstruction, tvDuration, clWalking, cvTransit, ivWalkingIcon, tvWalkingDuration, ivLineIcon, tvLineName, tvDepartureStop, tvArrivalStop, tvTransitDuration, rvStops, startNameText, durationText, stopCountText, contentLayout);
    }
    // Resolves the failed int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
