/*
 * Binds a layout whose only named child is mapContainer, a FrameLayout, under a ConstraintLayout
 * root; the layout is referenced as R.layout.yoxi_ride_order_detail_map_item. inflate creates the
 * views and hands the root to bind. bind finds the container and builds the binding, or throws
 * naming the missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class YoxiSelteTorDetailMapItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  private YoxiSelteTorDetailMapItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoxiSelteTorDetailMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoxiSelteTorDetailMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params. A true attachToParent calls
    // addView on the parent, so it must then be non-null.
    View root = inflater.inflate(R.layout.yoxi_ride_order_detail_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoxiSelteTorDetailMapItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Reached only when mapContainer was found, so the field is never null.
      return new YoxiSelteTorDetailMapItemBinding((ConstraintLayout) rootView, mapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
