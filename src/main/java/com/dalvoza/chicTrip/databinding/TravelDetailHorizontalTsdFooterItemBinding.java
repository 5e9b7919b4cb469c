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

  /** travel_detail_horizontal_tsd_footer_item holds no required child, so any view of the root type binds. */
  public static TravelDetailHorizontalTsdFooterItemBinding bind(View rootView) {
    return new TravelDetailHorizontalTsdFooterItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
