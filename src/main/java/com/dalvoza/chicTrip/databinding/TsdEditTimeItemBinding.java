/*
 * Binds the time editing item layout: it holds final references to a title, the arrival time text,
 * custom arrival and departure buttons, a stay time button, and left and right toggle views with
 * labels for both arrival and departure. inflate creates the tree and passes it to bind. bind
 * looks up all thirteen children in a fixed order. It builds the binding only when every one is
 * found, and otherwise throws naming the first missing id. getRoot exposes the item's root
 * ConstraintLayout.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TsdEditTimeItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView departureLabelRight;

  @NonNull
  public final TextView arrivalTimeText;

  @NonNull
  public final MaterialButton customArrivalButton;

  @NonNull
  public final View arrivalToggleLeft;

  @NonNull
  public final TextView arrivalLabelLeft;

  @NonNull
  public final View arrivalToggleRight;

  @NonNull
  public final TextView arrivalLabelRight;

  @NonNull
  public final MaterialButton stayTimeButton;

  @NonNull
  public final MaterialButton customDepartureButton;

  @NonNull
  public final View departureToggleLeft;

  @NonNull
  public final TextView departureLabelLeft;

  @NonNull
  public final View departureToggleRight;

  /**
   * The parameters follow the lookup order in bind, not a grouping by arrival and departure.
   * departureLabelRight comes second, right after titleText.
   */
  private TsdEditTimeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView departureLabelRight, @NonNull TextView arrivalTimeText, @NonNull MaterialButton customArrivalButton, @NonNull View arrivalToggleLeft, @NonNull TextView arrivalLabelLeft, @NonNull View arrivalToggleRight, @NonNull TextView arrivalLabelRight, @NonNull MaterialButton stayTimeButton, @NonNull MaterialButton customDepartureButton, @NonNull View departureToggleLeft, @NonNull TextView departureLabelLeft, @NonNull View departureToggleRight) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.departureLabelRight = departureLabelRight;
    this.arrivalTimeText = arrivalTimeText;
    this.customArrivalButton = customArrivalButton;
    this.arrivalToggleLeft = arrivalToggleLeft;
    this.arrivalLabelLeft = arrivalLabelLeft;
    this.arrivalToggleRight = arrivalToggleRight;
    this.arrivalLabelRight = arrivalLabelRight;
    this.stayTimeButton = stayTimeButton;
    this.customDepartureButton = customDepartureButton;
    this.departureToggleLeft = departureToggleLeft;
    this.departureLabelLeft = departureLabelLeft;
    this.departureToggleRight = departureToggleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsdEditTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsdEditTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.tsd_edit_time_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsdEditTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block covers all thirteen lookups. A break from any of them skips the
    // constructor call and lands on the error path, with id left at the failing lookup.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Checked second, so if the layout lacks both this view and any later one, this id is the
      // one reported.
      id = R.id.departureLabelRight;
      TextView departureLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (departureLabelRight == null) {
        break missingId;
      }

      id = R.id.arrivalTimeText;
      TextView arrivalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeText == null) {
        break missingId;
      }

      id = R.id.customArrivalButton;
      MaterialButton customArrivalButton = ViewBindings.findChildViewById(rootView, id);
      if (customArrivalButton == null) {
        break missingId;
      }

      id = R.id.arrivalToggleLeft;
      // The toggles are typed as plain View, so any view type in the layout satisfies the lookup.
      View arrivalToggleLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrivalToggleLeft == null) {
        break missingId;
      }

      id = R.id.arrivalLabelLeft;
      TextView arrivalLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrivalLabelLeft == null) {
        break missingId;
      }

      id = R.id.arrivalToggleRight;
      View arrivalToggleRight = ViewBindings.findChildViewById(rootView, id);
      if (arrivalToggleRight == null) {
        break missingId;
      }

      id = R.id.arrivalLabelRight;
      TextView arrivalLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (arrivalLabelRight == null) {
        break missingId;
      }

      id = R.id.stayTimeButton;
      MaterialButton stayTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeButton == null) {
        break missingId;
      }

      id = R.id.customDepartureButton;
      MaterialButton customDepartureButton = ViewBindings.findChildViewById(rootView, id);
      if (customDepartureButton == null) {
        break missingId;
      }

      id = R.id.departureToggleLeft;
      View departureToggleLeft = ViewBindings.findChildViewById(rootView, id);
      if (departureToggleLeft == null) {
        break missingId;
      }

      id = R.id.departureLabelLeft;
      TextView departureLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (departureLabelLeft == null) {
        break missingId;
      }

      id = R.id.departureToggleRight;
      View departureToggleRight = ViewBindings.findChildViewById(rootView, id);
      if (departureToggleRight == null) {
        break missingId;
      }

      // Several arguments share a type (TextView, View, MaterialButton). Swapping two of them
      // would still compile but bind the wrong views, so the order must match the constructor
      // exactly.
      return new TsdEditTimeItemBinding((ConstraintLayout) rootView, titleText, departureLabelRight, arrivalTimeText, customArrivalButton, arrivalToggleLeft, arrivalLabelLeft, arrivalToggleRight, arrivalLabelRight, stayTimeButton, customDepartureButton, departureToggleLeft, departureLabelLeft, departureToggleRight);
    }
    // Only reached after a break, when id holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
