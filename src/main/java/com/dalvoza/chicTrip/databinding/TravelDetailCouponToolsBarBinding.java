package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of travel_detail_coupon_tools_bar (the coupon page's top bar: background b, back
 * icon c, refresh icon d, spare view e, title f) and the views its callers use.
 */
public final class TravelDetailCouponToolsBarBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final View b;

  public final ImageView c;

  public final ImageView d;

  public final View e;

  public final TextView f;

  public TravelDetailCouponToolsBarBinding(ConstraintLayout rootView, View b, ImageView c, ImageView d, View e,
      TextView f) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_coupon_tools_bar in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailCouponToolsBarBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }
      return new TravelDetailCouponToolsBarBinding((ConstraintLayout) rootView, b, c, d, e, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
