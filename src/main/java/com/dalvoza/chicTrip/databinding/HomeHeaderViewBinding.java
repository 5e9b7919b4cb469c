/*
 * Binds the home_header_view layout: one explore-inspiration box and six ToolsBoxView tiles under
 * a ConstraintLayout root. The tiles share a class and differ only by id. inflate creates the
 * layout and hands its root to bind, which resolves the seven ids in a fixed order. bind either
 * builds the binding or throws, naming the first id it did not find. Callers reach each tile
 * through its public final field and the root through getRoot.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ExploreInspirationBoxView.ExploreInspirationBoxView;
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView.ToolsBoxView;

public final class HomeHeaderViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExploreInspirationBoxView exploreInspirationBox;

  /**
   * The six ToolsBoxView fields below are told apart only by their ids. Swapping two R.id
   * references in bind would silently bind the wrong tile without any error.
   */
  @NonNull
  public final ToolsBoxView transportationBox;

  @NonNull
  public final ToolsBoxView hotelBox;

  @NonNull
  public final ToolsBoxView airplaneBox;

  @NonNull
  public final ToolsBoxView storeBox;

  @NonNull
  public final ToolsBoxView couponBox;

  @NonNull
  public final ToolsBoxView esimBox;

  private HomeHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull ExploreInspirationBoxView exploreInspirationBox, @NonNull ToolsBoxView transportationBox, @NonNull ToolsBoxView hotelBox, @NonNull ToolsBoxView airplaneBox, @NonNull ToolsBoxView storeBox, @NonNull ToolsBoxView couponBox, @NonNull ToolsBoxView esimBox) {
    this.rootView = rootView;
    this.exploreInspirationBox = exploreInspirationBox;
    this.transportationBox = transportationBox;
    this.hotelBox = hotelBox;
    this.airplaneBox = airplaneBox;
    this.storeBox = storeBox;
    this.couponBox = couponBox;
    this.esimBox = esimBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to generate LayoutParams from.
    // The root therefore arrives without them until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but attaching later keeps parent's LayoutParams on the root, while the call
    // still returns the root itself to bind.
    View root = inflater.inflate(R.layout.home_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exploreInspirationBox;
      // findChildViewById searches under rootView rather than matching rootView itself. Its
      // generic result is cast to the declared type here, so an id bound to a different view class
      // throws ClassCastException.
      ExploreInspirationBoxView exploreInspirationBox = ViewBindings.findChildViewById(rootView, id);
      if (exploreInspirationBox == null) {
        break missingId;
      }

      id = R.id.transportationBox;
      ToolsBoxView transportationBox = ViewBindings.findChildViewById(rootView, id);
      if (transportationBox == null) {
        break missingId;
      }

      id = R.id.hotelBox;
      ToolsBoxView hotelBox = ViewBindings.findChildViewById(rootView, id);
      if (hotelBox == null) {
        break missingId;
      }

      id = R.id.airplaneBox;
      ToolsBoxView airplaneBox = ViewBindings.findChildViewById(rootView, id);
      if (airplaneBox == null) {
        break missingId;
      }

      id = R.id.storeBox;
      ToolsBoxView storeBox = ViewBindings.findChildViewById(rootView, id);
      if (storeBox == null) {
        break missingId;
      }

      id = R.id.couponBox;
      ToolsBoxView couponBox = ViewBindings.findChildViewById(rootView, id);
      if (couponBox == null) {
        break missingId;
      }

      id = R.id.esimBox;
      ToolsBoxView esimBox = ViewBindings.findChildViewById(rootView, id);
      if (esimBox == null) {
        break missingId;
      }

      return new HomeHeaderViewBinding((ConstraintLayout) rootView, exploreInspirationBox, transportationBox, hotelBox, airplaneBox, storeBox, couponBox, esimBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
