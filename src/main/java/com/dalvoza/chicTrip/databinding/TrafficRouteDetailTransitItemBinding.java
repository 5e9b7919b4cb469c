/*
 * Binds traffic_route_detail_transit_item: a ConstraintLayout root with a walking section, a
 * transit card, line and walking icons, a stop list with its container and summary, and texts for
 * stops, line name and durations. Only bind is offered; it looks up twelve children in
 * alphabetical order of their ids, which matches the constructor's parameter order, and returns
 * the binding once all are found. The first absent child stops binding with a NullPointerException
 * naming it.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of traffic_route_detail_transit_item and the views its callers use.
 */
public final class TrafficRouteDetailTransitItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by id, separate from the root.
   */
  public final ConstraintLayout clWalking;

  public final MaterialCardView cvTransit;

  public final ShapeableImageView ivLineIcon;

  public final ShapeableImageView ivWalkingIcon;

  public final RecyclerView rvStops;

  /**
   * A ConstraintLayout, found separately from the RecyclerView rvStops.
   */
  public final ConstraintLayout stopListView;

  public final MaterialTextView stopSummaryText;

  public final MaterialTextView tvArrivalStop;

  public final MaterialTextView tvDepartureStop;

  public final MaterialTextView tvLineName;

  public final MaterialTextView tvTransitDuration;

  public final MaterialTextView tvWalkingDuration;

  /**
   * Parameter order equals field order and lookup order, so a new view goes at the same
   * alphabetical position in all three places; many parameters share a type, so a misplaced
   * argument would still type-check.
   */
  public TrafficRouteDetailTransitItemBinding(ConstraintLayout rootView, ConstraintLayout clWalking, MaterialCardView cvTransit, ShapeableImageView ivLineIcon, ShapeableImageView ivWalkingIcon, RecyclerView rvStops, ConstraintLayout stopListView, MaterialTextView stopSummaryText, MaterialTextView tvArrivalStop, MaterialTextView tvDepartureStop, MaterialTextView tvLineName, MaterialTextView tvTransitDuration, MaterialTextView tvWalkingDuration) {
    this.rootView = rootView;
    this.clWalking = clWalking;
    this.cvTransit = cvTransit;
    this.ivLineIcon = ivLineIcon;
    this.ivWalkingIcon = ivWalkingIcon;
    this.rvStops = rvStops;
    this.stopListView = stopListView;
    this.stopSummaryText = stopSummaryText;
    this.tvArrivalStop = tvArrivalStop;
    this.tvDepartureStop = tvDepartureStop;
    this.tvLineName = tvLineName;
    this.tvTransitDuration = tvTransitDuration;
    this.tvWalkingDuration = tvWalkingDuration;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of traffic_route_detail_transit_item in rootView; throws NullPointerException naming the first one missing. */
  public static TrafficRouteDetailTransitItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Twelve lookups in a row; the block returns only when every one succeeds.
    missingId: {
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
      id = R.id.ivLineIcon;
      ShapeableImageView ivLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLineIcon == null) {
        break missingId;
      }
      id = R.id.ivWalkingIcon;
      ShapeableImageView ivWalkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalkingIcon == null) {
        break missingId;
      }
      // rvStops is only found here; the binding sets no adapter or layout manager on it.
      id = R.id.rvStops;
      RecyclerView rvStops = ViewBindings.findChildViewById(rootView, id);
      if (rvStops == null) {
        break missingId;
      }
      id = R.id.stopListView;
      ConstraintLayout stopListView = ViewBindings.findChildViewById(rootView, id);
      if (stopListView == null) {
        break missingId;
      }
      id = R.id.stopSummaryText;
      MaterialTextView stopSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (stopSummaryText == null) {
        break missingId;
      }
      // The remaining children are mostly MaterialTextViews, so a wrong id at one of these steps
      // would still type-check; each id must match its local.
      id = R.id.tvArrivalStop;
      MaterialTextView tvArrivalStop = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalStop == null) {
        break missingId;
      }
      id = R.id.tvDepartureStop;
      MaterialTextView tvDepartureStop = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureStop == null) {
        break missingId;
      }
      id = R.id.tvLineName;
      MaterialTextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }
      id = R.id.tvTransitDuration;
      MaterialTextView tvTransitDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitDuration == null) {
        break missingId;
      }
      id = R.id.tvWalkingDuration;
      MaterialTextView tvWalkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkingDuration == null) {
        break missingId;
      }
      // The root cast comes last; a root that is not a ConstraintLayout throws ClassCastException
      // here after all twelve lookups.
      return new TrafficRouteDetailTransitItemBinding((ConstraintLayout) rootView, clWalking, cvTransit, ivLineIcon, ivWalkingIcon, rvStops, stopListView, stopSummaryText, tvArrivalStop, tvDepartureStop, tvLineName, tvTransitDuration, tvWalkingDuration);
    }
    // Example: if clWalking through stopSummaryText are found but tvArrivalStop is absent, id is
    // R.id.tvArrivalStop and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
