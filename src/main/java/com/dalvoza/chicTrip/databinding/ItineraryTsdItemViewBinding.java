/*
 * Binds the itinerary_tsd_item_view layout under a ConstraintLayout root: a connector line kept as
 * a plain View, a marker ImageView, and two TextViews for the index and the name. bind checks the
 * four ids one by one and returns an instance only when each is found. Otherwise it throws with
 * the name of the first missing id.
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

public final class ItineraryTsdItemViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get the base View methods and no widget-specific API.
   */
  @NonNull
  public final View connectorLine;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView nameText;

  private ItineraryTsdItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorLine, @NonNull ImageView markerImage, @NonNull TextView indexText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.connectorLine = connectorLine;
    this.markerImage = markerImage;
    this.indexText = indexText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryTsdItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryTsdItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added manually, so bind always receives the item's own
    // root whatever attachToParent is.
    View root = inflater.inflate(R.layout.itinerary_tsd_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryTsdItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connectorLine;
      // findChildViewById searches the views under rootView, so an id set on rootView itself would
      // not be found here.
      View connectorLine = ViewBindings.findChildViewById(rootView, id);
      if (connectorLine == null) {
        break missingId;
      }

      id = R.id.markerImage;
      ImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }

      id = R.id.indexText;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItineraryTsdItemViewBinding((ConstraintLayout) rootView, connectorLine, markerImage, indexText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
