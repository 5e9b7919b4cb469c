package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of tsd_route_detail_header_item; its callers use no child view.
 */
public final class TsdRouteDetailHeaderItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TsdRouteDetailHeaderItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** tsd_route_detail_header_item holds no required child, so any view of the root type binds. */
  public static TsdRouteDetailHeaderItemBinding bind(View rootView) {
    return new TsdRouteDetailHeaderItemBinding((ConstraintLayout) rootView);
  }

  public static TsdRouteDetailHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tsd_route_detail_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
