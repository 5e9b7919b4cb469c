/*
 * Binds the tsd_route_item layout, an icon plus duration and distance texts under a
 * ConstraintLayout. Inflate creates the views and passes the root to bind, which resolves each
 * child by id and constructs the binding only if all are found. A missing id makes bind throw,
 * naming the first view it could not find.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TsdRouteItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView transportIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView distanceText;

  /**
   * Reached only from bind after every lookup succeeded, so none of the stored references are
   * null.
   */
  private TsdRouteItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView transportIcon, @NonNull TextView durationText, @NonNull TextView distanceText) {
    this.rootView = rootView;
    this.transportIcon = transportIcon;
    this.durationText = durationText;
    this.distanceText = distanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsdRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsdRouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachment off; a non-null parent still shapes the root's layout parameters,
    // and addView below performs the attach only on request.
    View root = inflater.inflate(R.layout.tsd_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsdRouteItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view's resource id, so a break leaves id on the first
    // absent view: transportIcon, then durationText, then distanceText.
    missingId: {
      id = R.id.transportIcon;
      ImageView transportIcon = ViewBindings.findChildViewById(rootView, id);
      if (transportIcon == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated top view is not a ConstraintLayout.
      return new TsdRouteItemBinding((ConstraintLayout) rootView, transportIcon, durationText, distanceText);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
