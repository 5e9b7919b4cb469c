package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_detail_horizontal_tsd_footer_item and the views its callers use.
 */
public final class TravelDetailHorizontalTsdFooterItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout marginView;

  public TravelDetailHorizontalTsdFooterItemBinding(ConstraintLayout rootView, ConstraintLayout marginView) {
    this.rootView = rootView;
    this.marginView = marginView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_horizontal_tsd_footer_item in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailHorizontalTsdFooterItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.marginView;
      ConstraintLayout marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }
      return new TravelDetailHorizontalTsdFooterItemBinding((ConstraintLayout) rootView, marginView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
