/*
 * Gives typed access to thirteen views of the travel_detail_horizontal_tsd_header_item layout: a
 * MaterialButton, a MaterialCardView, two plain Views, two ImageViews and seven TextViews. There
 * are only two inflate entry points. The one-argument form passes a null parent and no attach to
 * the three-argument form, which inflates detached, attaches by hand on request and calls bind.
 * bind looks the ids up in declaration order and constructs the binding only if all thirteen
 * resolve; otherwise it throws NullPointerException naming the first missing id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class TravelDetailHorizontalTsdHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton optionButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView txtvwDate;

  @NonNull
  public final TextView txtvwDay;

  @NonNull
  public final View lineView;

  @NonNull
  public final View marginView;

  /**
   * imgVwNumber is typed TextView, not ImageView. The layout's view with this id must be a
   * TextView, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView imgVwNumber;

  @NonNull
  public final ImageView imgVwNumberBackground;

  @NonNull
  public final TextView txtVWName;

  @NonNull
  public final ImageView imgVwTrafficType;

  @NonNull
  public final TextView txtWVTrafficType;

  @NonNull
  public final TextView txtWVHour;

  @NonNull
  public final TextView txtVWMovingTime;

  /**
   * Private, so code outside the class can only get an instance by way of bind.
   */
  private TravelDetailHorizontalTsdHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton optionButton, @NonNull MaterialCardView cardView, @NonNull TextView txtvwDate, @NonNull TextView txtvwDay, @NonNull View lineView, @NonNull View marginView, @NonNull TextView imgVwNumber, @NonNull ImageView imgVwNumberBackground, @NonNull TextView txtVWName, @NonNull ImageView imgVwTrafficType, @NonNull TextView txtWVTrafficType, @NonNull TextView txtWVHour, @NonNull TextView txtVWMovingTime) {
    this.rootView = rootView;
    this.optionButton = optionButton;
    this.cardView = cardView;
    this.txtvwDate = txtvwDate;
    this.txtvwDay = txtvwDay;
    this.lineView = lineView;
    this.marginView = marginView;
    this.imgVwNumber = imgVwNumber;
    this.imgVwNumberBackground = imgVwNumberBackground;
    this.txtVWName = txtVWName;
    this.imgVwTrafficType = imgVwTrafficType;
    this.txtWVTrafficType = txtWVTrafficType;
    this.txtWVHour = txtWVHour;
    this.txtVWMovingTime = txtVWMovingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDetailHorizontalTsdHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDetailHorizontalTsdHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root; with true
    // the inflater would return parent, and bind would receive parent instead.
    View root = inflater.inflate(R.layout.travel_detail_horizontal_tsd_header_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDetailHorizontalTsdHeaderItemBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so at a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.optionButton;
      MaterialButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txtvwDate;
      TextView txtvwDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvwDate == null) {
        break missingId;
      }

      id = R.id.txtvwDay;
      TextView txtvwDay = ViewBindings.findChildViewById(rootView, id);
      if (txtvwDay == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.imgVwNumber;
      // If the view found under this id is not a TextView, the typed assignment throws
      // ClassCastException here instead of breaking out.
      TextView imgVwNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgVwNumber == null) {
        break missingId;
      }

      id = R.id.imgVwNumberBackground;
      ImageView imgVwNumberBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgVwNumberBackground == null) {
        break missingId;
      }

      id = R.id.txtVWName;
      TextView txtVWName = ViewBindings.findChildViewById(rootView, id);
      if (txtVWName == null) {
        break missingId;
      }

      id = R.id.imgVwTrafficType;
      ImageView imgVwTrafficType = ViewBindings.findChildViewById(rootView, id);
      if (imgVwTrafficType == null) {
        break missingId;
      }

      id = R.id.txtWVTrafficType;
      TextView txtWVTrafficType = ViewBindings.findChildViewById(rootView, id);
      if (txtWVTrafficType == null) {
        break missingId;
      }

      id = R.id.txtWVHour;
      TextView txtWVHour = ViewBindings.findChildViewById(rootView, id);
      if (txtWVHour == null) {
        break missingId;
      }

      // This is the last of the thirteen lookups; a layout missing only txtVWMovingTime still runs
      // the twelve earlier lookups before failing with its name.
      id = R.id.txtVWMovingTime;
      TextView txtVWMovingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVWMovingTime == null) {
        break missingId;
      }

      // Needs a ConstraintLayout as the layout's root element, or this cast throws
      // ClassCastException.
      return new TravelDetailHorizontalTsdHeaderItemBinding((ConstraintLayout) rootView, optionButton, cardView, txtvwDate, txtvwDay, lineView, marginView, imgVwNumber, imgVwNumberBackground, txtVWName, imgVwTrafficType, txtWVTrafficType, txtWVHour, txtVWMovingTime);
    }
    // Runs only after a break, turning the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
