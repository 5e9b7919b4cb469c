/*
 * Binds the tsd_route_transit_item layout: an icon, several text views and a MaterialCardView
 * under a ConstraintLayout root. Inflate creates the views and hands the root to bind, which finds
 * every child by resource id in a fixed order. The private constructor runs only when all lookups
 * succeed, so callers get either a complete binding or a NullPointerException naming the first
 * view that was not found. getRoot returns the top layout for attaching to a container or a
 * dialog.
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
import com.google.android.material.card.MaterialCardView;

public final class TsdRouteTransitItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lineIconImage;

  @NonNull
  public final TextView lineNameText;

  @NonNull
  public final TextView departureStopText;

  @NonNull
  public final TextView arrivalStopText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView headsignText;

  @NonNull
  public final MaterialCardView lineColorCard;

  /**
   * Only bind calls this, after checking each of the seven children for null, so the public fields
   * never hold null.
   */
  private TsdRouteTransitItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lineIconImage, @NonNull TextView lineNameText, @NonNull TextView departureStopText, @NonNull TextView arrivalStopText, @NonNull TextView durationText, @NonNull TextView headsignText, @NonNull MaterialCardView lineColorCard) {
    this.rootView = rootView;
    this.lineIconImage = lineIconImage;
    this.lineNameText = lineNameText;
    this.departureStopText = departureStopText;
    this.arrivalStopText = arrivalStopText;
    this.durationText = durationText;
    this.headsignText = headsignText;
    this.lineColorCard = lineColorCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsdRouteTransitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsdRouteTransitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left off during inflation so that the explicit addView below decides it; a
    // non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.tsd_route_transit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsdRouteTransitItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is lineIconImage, lineNameText, departureStopText, arrivalStopText,
    // durationText, headsignText, lineColorCard. For example, with headsignText missing, the five
    // lookups before it succeed and the break leaves id on R.id.headsignText, so lineColorCard is
    // never searched for.
    missingId: {
      id = R.id.lineIconImage;
      ImageView lineIconImage = ViewBindings.findChildViewById(rootView, id);
      if (lineIconImage == null) {
        break missingId;
      }

      id = R.id.lineNameText;
      TextView lineNameText = ViewBindings.findChildViewById(rootView, id);
      if (lineNameText == null) {
        break missingId;
      }

      id = R.id.departureStopText;
      TextView departureStopText = ViewBindings.findChildViewById(rootView, id);
      if (departureStopText == null) {
        break missingId;
      }

      id = R.id.arrivalStopText;
      TextView arrivalStopText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalStopText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.headsignText;
      TextView headsignText = ViewBindings.findChildViewById(rootView, id);
      if (headsignText == null) {
        break missingId;
      }

      // The card is found like any other child; its type comes only from the generic return of
      // findChildViewById, so a view of another class under this id fails with ClassCastException
      // on assignment.
      id = R.id.lineColorCard;
      MaterialCardView lineColorCard = ViewBindings.findChildViewById(rootView, id);
      if (lineColorCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new TsdRouteTransitItemBinding((ConstraintLayout) rootView, lineIconImage, lineNameText, departureStopText, arrivalStopText, durationText, headsignText, lineColorCard);
    }
    // Reached only by a break; the numeric id is expanded to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
