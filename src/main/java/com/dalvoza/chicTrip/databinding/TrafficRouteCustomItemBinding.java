/*
 * Binds the traffic_route_custom_item layout, exposing a map link text, a duration text, a save
 * button, three quick-time buttons and a note input. inflate loads that layout and forwards to
 * bind. bind resolves seven children in a fixed order and builds the instance through the private
 * constructor, or else throws naming the first absent id. The fields are final and public, so
 * callers read and configure the views directly.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TrafficRouteCustomItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mapLinkText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * bind and the constructor handle the quick-time buttons in first, third, second order. Since
   * all three share the type MaterialButton, a mismatch between argument and parameter order would
   * still compile but wire the wrong buttons.
   */
  @NonNull
  public final MaterialButton firstQuickTimeButton;

  @NonNull
  public final MaterialButton thirdQuickTimeButton;

  @NonNull
  public final MaterialButton secondQuickTimeButton;

  /**
   * Declared as EditText, so the view under R.id.noteInput must be an EditText or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText noteInput;

  private TrafficRouteCustomItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mapLinkText, @NonNull TextView durationText, @NonNull MaterialButton saveButton, @NonNull MaterialButton firstQuickTimeButton, @NonNull MaterialButton thirdQuickTimeButton, @NonNull MaterialButton secondQuickTimeButton, @NonNull EditText noteInput) {
    this.rootView = rootView;
    this.mapLinkText = mapLinkText;
    this.durationText = durationText;
    this.saveButton = saveButton;
    this.firstQuickTimeButton = firstQuickTimeButton;
    this.thirdQuickTimeButton = thirdQuickTimeButton;
    this.secondQuickTimeButton = secondQuickTimeButton;
    this.noteInput = noteInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficRouteCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficRouteCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the inflated root itself rather than the
    // parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.traffic_route_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficRouteCustomItemBinding bind(@NonNull View rootView) {
    int id;
    // The seven checks run top to bottom. For example, with mapLinkText, durationText and
    // saveButton present but firstQuickTimeButton missing, id holds R.id.firstQuickTimeButton at
    // the throw and later views are not searched.
    missingId: {
      id = R.id.mapLinkText;
      TextView mapLinkText = ViewBindings.findChildViewById(rootView, id);
      if (mapLinkText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.firstQuickTimeButton;
      MaterialButton firstQuickTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (firstQuickTimeButton == null) {
        break missingId;
      }

      id = R.id.thirdQuickTimeButton;
      MaterialButton thirdQuickTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuickTimeButton == null) {
        break missingId;
      }

      id = R.id.secondQuickTimeButton;
      MaterialButton secondQuickTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (secondQuickTimeButton == null) {
        break missingId;
      }

      id = R.id.noteInput;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed. A root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-id message.
      return new TrafficRouteCustomItemBinding((ConstraintLayout) rootView, mapLinkText, durationText, saveButton, firstQuickTimeButton, thirdQuickTimeButton, secondQuickTimeButton, noteInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
