package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of traffic_route_detail_footer_item and the views its callers use.
 */
public final class TrafficRouteDetailFooterItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView cardView;

  public final MaterialTextView tvEndName;

  public TrafficRouteDetailFooterItemBinding(ConstraintLayout rootView, MaterialCardView cardView, MaterialTextView tvEndName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvEndName = tvEndName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of traffic_route_detail_footer_item in rootView; throws NullPointerException naming the first one missing. */
  public static TrafficRouteDetailFooterItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.tvEndName;
      MaterialTextView tvEndName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndName == null) {
        break missingId;
      }
      return new TrafficRouteDetailFooterItemBinding((ConstraintLayout) rootView, cardView, tvEndName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
