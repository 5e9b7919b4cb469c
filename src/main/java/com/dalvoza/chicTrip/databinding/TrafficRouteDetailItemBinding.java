package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of traffic_route_detail_item and the views its callers use.
 */
public final class TrafficRouteDetailItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView ivIndicator;

  public final MaterialTextView tvDuration;

  public final MaterialTextView tvInstruction;

  public TrafficRouteDetailItemBinding(ConstraintLayout rootView, ShapeableImageView ivIndicator, MaterialTextView tvDuration, MaterialTextView tvInstruction) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvDuration = tvDuration;
    this.tvInstruction = tvInstruction;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of traffic_route_detail_item in rootView; throws NullPointerException naming the first one missing. */
  public static TrafficRouteDetailItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivIndicator;
      ShapeableImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }
      id = R.id.tvDuration;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }
      id = R.id.tvInstruction;
      MaterialTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }
      return new TrafficRouteDetailItemBinding((ConstraintLayout) rootView, ivIndicator, tvDuration, tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
