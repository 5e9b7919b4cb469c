/*
 * Binds traffic_route_fight_item: a ConstraintLayout root with a duration text, three quick-time
 * buttons, a note text, a save button and an info text. inflate builds the tree and bind finds the
 * seven children in alphabetical order of their ids before constructing the binding. The binding
 * sets no text or listener itself.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of traffic_route_fight_item and the views its callers use.
 */
public final class TrafficRouteFightItemBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView durationText;

  public final MaterialButton firstQuickTimeButton;

  /**
   * Typed as MaterialTextView, so only TextView methods are available through this field.
   */
  public final MaterialTextView noteInput;

  public final MaterialButton saveButton;

  public final MaterialButton secondQuickTimeButton;

  public final MaterialButton thirdQuickTimeButton;

  public final MaterialTextView tvInfo;

  /**
   * Parameter order matches field and lookup order; the three quick-time buttons are not adjacent,
   * since noteInput and saveButton sort between them.
   */
  public TrafficRouteFightItemBinding(ConstraintLayout rootView, MaterialTextView durationText, MaterialButton firstQuickTimeButton, MaterialTextView noteInput, MaterialButton saveButton, MaterialButton secondQuickTimeButton, MaterialButton thirdQuickTimeButton, MaterialTextView tvInfo) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.firstQuickTimeButton = firstQuickTimeButton;
    this.noteInput = noteInput;
    this.saveButton = saveButton;
    this.secondQuickTimeButton = secondQuickTimeButton;
    this.thirdQuickTimeButton = thirdQuickTimeButton;
    this.tvInfo = tvInfo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of traffic_route_fight_item in rootView; throws NullPointerException naming the first one missing. */
  public static TrafficRouteFightItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Alphabetical lookup puts firstQuickTimeButton before noteInput and saveButton, and the
    // second and third quick-time buttons after them.
    missingId: {
      id = R.id.durationText;
      MaterialTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }
      id = R.id.firstQuickTimeButton;
      MaterialButton firstQuickTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (firstQuickTimeButton == null) {
        break missingId;
      }
      id = R.id.noteInput;
      MaterialTextView noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }
      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.secondQuickTimeButton;
      MaterialButton secondQuickTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (secondQuickTimeButton == null) {
        break missingId;
      }
      id = R.id.thirdQuickTimeButton;
      MaterialButton thirdQuickTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuickTimeButton == null) {
        break missingId;
      }
      id = R.id.tvInfo;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }
      // The root cast comes after all seven lookups.
      return new TrafficRouteFightItemBinding((ConstraintLayout) rootView, durationText, firstQuickTimeButton, noteInput, saveButton, secondQuickTimeButton, thirdQuickTimeButton, tvInfo);
    }
    // Example: a layout missing only secondQuickTimeButton fails after four successful lookups,
    // naming secondQuickTimeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TrafficRouteFightItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Detached inflation; parent supplies layout params and must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.traffic_route_fight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
