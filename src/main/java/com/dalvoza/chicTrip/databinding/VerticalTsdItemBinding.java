/*
 * Binds the vertical_tsd_item layout, whose ConstraintLayout root holds a MaterialButton, a
 * VerticalTSDTransportationView, a VerticalTSDAdView and a FrameLayout. inflate creates the tree
 * and bind looks up these four children by id in declaration order. The result is a binding whose
 * fields all refer to views inside one inflated root. If any id is absent, bind throws a
 * NullPointerException naming that id, and no binding is returned.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup.VerticalTSDAdView;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup.VerticalTSDTransportationView;
import com.google.android.material.button.MaterialButton;

public final class VerticalTsdItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRouteEditing;

  /**
   * The field type is a class defined elsewhere in the app, and findChildViewById casts to it. The
   * view carrying this id must therefore be of that class or a subclass.
   */
  @NonNull
  public final VerticalTSDTransportationView transportationView;

  @NonNull
  public final VerticalTSDAdView verticalTSDAdvertiseBanner;

  /**
   * A FrameLayout exposed as its own field, so callers can add or remove children in it through
   * the binding.
   */
  @NonNull
  public final FrameLayout tsdContainer;

  private VerticalTsdItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRouteEditing, @NonNull VerticalTSDTransportationView transportationView, @NonNull VerticalTSDAdView verticalTSDAdvertiseBanner, @NonNull FrameLayout tsdContainer) {
    this.rootView = rootView;
    this.btnRouteEditing = btnRouteEditing;
    this.transportationView = transportationView;
    this.verticalTSDAdvertiseBanner = verticalTSDAdvertiseBanner;
    this.tsdContainer = tsdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalTsdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalTsdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's root, and parent is used only for
    // layout params when it is non-null.
    View root = inflater.inflate(R.layout.vertical_tsd_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalTsdItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit path for any missing view. The return inside is reached
    // only when all four lookups succeed.
    missingId: {
      id = R.id.btnRouteEditing;
      MaterialButton btnRouteEditing = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteEditing == null) {
        break missingId;
      }

      id = R.id.transportationView;
      // A view with this id that is not a VerticalTSDTransportationView fails with
      // ClassCastException here, not with the missing-id message below.
      VerticalTSDTransportationView transportationView = ViewBindings.findChildViewById(rootView, id);
      if (transportationView == null) {
        break missingId;
      }

      id = R.id.verticalTSDAdvertiseBanner;
      VerticalTSDAdView verticalTSDAdvertiseBanner = ViewBindings.findChildViewById(rootView, id);
      if (verticalTSDAdvertiseBanner == null) {
        break missingId;
      }

      id = R.id.tsdContainer;
      FrameLayout tsdContainer = ViewBindings.findChildViewById(rootView, id);
      if (tsdContainer == null) {
        break missingId;
      }

      return new VerticalTsdItemBinding((ConstraintLayout) rootView, btnRouteEditing, transportationView, verticalTSDAdvertiseBanner, tsdContainer);
    }
    // id holds the first id that was not found, and getResourceName turns it into a name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
