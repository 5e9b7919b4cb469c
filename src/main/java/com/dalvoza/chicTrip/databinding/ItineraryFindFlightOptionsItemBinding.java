/*
 * Gives typed access to the views of the itinerary_find_flight_options_item layout. inflate builds
 * the tree and bind fetches fifteen required children by ID, throwing a NullPointerException that
 * names the first one absent. Eleven of them pass through the private constructor into final
 * fields. The departure and destination title and subtitle text views are looked up last and
 * written into public non-final fields after construction, but before bind returns. Every field is
 * therefore set once bind succeeds, though those four are not final and can be reassigned later.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class ItineraryFindFlightOptionsItemBinding implements DialogViewBinding {
  public android.widget.TextView departureSubtitleTextView;
  public android.widget.TextView departureTitleTextView;
  public android.widget.TextView destinationSubtitleTextView;
  public android.widget.TextView destinationTitleTextView;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView singleWayTextView;

  @NonNull
  public final TextView roundTripTextView;

  @NonNull
  public final TextView departureErrorTextView;

  @NonNull
  public final TextView destinationErrorTextView;

  @NonNull
  public final TextView destinationDateTitleTextView;

  @NonNull
  public final EditText destinationDateEditText;

  @NonNull
  public final MaterialButton destinationDateArrowButton;

  @NonNull
  public final EditText departureDateEditText;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final ConstraintLayout departureLayout;

  @NonNull
  public final ConstraintLayout destinationLayout;

  private ItineraryFindFlightOptionsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView singleWayTextView, @NonNull TextView roundTripTextView, @NonNull TextView departureErrorTextView, @NonNull TextView destinationErrorTextView, @NonNull TextView destinationDateTitleTextView, @NonNull EditText destinationDateEditText, @NonNull MaterialButton destinationDateArrowButton, @NonNull EditText departureDateEditText, @NonNull SwitchCompat switchButton, @NonNull ConstraintLayout departureLayout, @NonNull ConstraintLayout destinationLayout) {
    this.rootView = rootView;
    this.singleWayTextView = singleWayTextView;
    this.roundTripTextView = roundTripTextView;
    this.departureErrorTextView = departureErrorTextView;
    this.destinationErrorTextView = destinationErrorTextView;
    this.destinationDateTitleTextView = destinationDateTitleTextView;
    this.destinationDateEditText = destinationDateEditText;
    this.destinationDateArrowButton = destinationDateArrowButton;
    this.departureDateEditText = departureDateEditText;
    this.switchButton = switchButton;
    this.departureLayout = departureLayout;
    this.destinationLayout = destinationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryFindFlightOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryFindFlightOptionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so that the layout's own root comes back and any parent
    // still supplies layout parameters. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.itinerary_find_flight_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryFindFlightOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the missing view. For
    // example, a layout lacking destinationDateArrowButton passes six checks, breaks at the
    // seventh, and never runs the eight lookups after it.
    missingId: {
      id = R.id.singleWayTextView;
      TextView singleWayTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleWayTextView == null) {
        break missingId;
      }

      id = R.id.roundTripTextView;
      TextView roundTripTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTripTextView == null) {
        break missingId;
      }

      id = R.id.departureErrorTextView;
      TextView departureErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureErrorTextView == null) {
        break missingId;
      }

      id = R.id.destinationErrorTextView;
      TextView destinationErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationErrorTextView == null) {
        break missingId;
      }

      id = R.id.destinationDateTitleTextView;
      TextView destinationDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.destinationDateEditText;
      EditText destinationDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (destinationDateEditText == null) {
        break missingId;
      }

      id = R.id.destinationDateArrowButton;
      // findChildViewById's result is cast to this variable's type. A view with this ID that is
      // not a MaterialButton therefore throws ClassCastException instead of taking the missing-ID
      // path.
      MaterialButton destinationDateArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (destinationDateArrowButton == null) {
        break missingId;
      }

      id = R.id.departureDateEditText;
      EditText departureDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (departureDateEditText == null) {
        break missingId;
      }

      id = R.id.switchButton;
      // The same cast rule applies here: the view under switchButton must be a SwitchCompat or a
      // subclass of it.
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.departureLayout;
      ConstraintLayout departureLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureLayout == null) {
        break missingId;
      }

      id = R.id.destinationLayout;
      ConstraintLayout destinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationLayout == null) {
        break missingId;
      }

      // These four are checked after the eleven constructor views. A layout missing both
      // switchButton and departureTitleTextView is reported as missing switchButton.
      id = R.id.departureSubtitleTextView;
      android.widget.TextView departureSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureSubtitleTextView == null) {
        break missingId;
      }
      id = R.id.departureTitleTextView;
      android.widget.TextView departureTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureTitleTextView == null) {
        break missingId;
      }
      id = R.id.destinationSubtitleTextView;
      android.widget.TextView destinationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationSubtitleTextView == null) {
        break missingId;
      }
      id = R.id.destinationTitleTextView;
      android.widget.TextView destinationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitleTextView == null) {
        break missingId;
      }
      // The constructor takes only the eleven final views. The remaining four are filled on the
      // next lines, before the object leaves bind, so no caller sees them unset.
      ItineraryFindFlightOptionsItemBinding binding_ = new ItineraryFindFlightOptionsItemBinding((ConstraintLayout) rootView, singleWayTextView, roundTripTextView, departureErrorTextView, destinationErrorTextView, destinationDateTitleTextView, destinationDateEditText, destinationDateArrowButton, departureDateEditText, switchButton, departureLayout, destinationLayout);
      binding_.departureSubtitleTextView = departureSubtitleTextView;
      binding_.departureTitleTextView = departureTitleTextView;
      binding_.destinationSubtitleTextView = destinationSubtitleTextView;
      binding_.destinationTitleTextView = destinationTitleTextView;
      return binding_;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the last ID tried into its package:type/entry name, so the message
    // reads, for example, "...id/destinationLayout" rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
