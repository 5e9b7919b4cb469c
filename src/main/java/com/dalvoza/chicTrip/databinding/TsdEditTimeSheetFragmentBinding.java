/*
 * Wraps the tsd_edit_time_sheet_fragment layout in typed references. Inflate builds the view tree
 * from that layout and passes its root to bind. Bind looks up the title text, both number pickers
 * and the confirm button by resource id, and only then calls the private constructor. A binding
 * therefore never exists with a view missing; a layout that lacks any of the four ids fails inside
 * bind instead. Callers reach the top ConstraintLayout through getRoot and its children through
 * the public fields.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class TsdEditTimeSheetFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field stays non-null
   * for the life of the binding.
   */
  private TsdEditTimeSheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsdEditTimeSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsdEditTimeSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. A non-null parent still supplies
    // the root's layout parameters, and the addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.tsd_edit_time_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsdEditTimeSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so a break out of this block leaves id holding the
    // first view not found, checked in the order titleText, hourPicker, minutePicker,
    // confirmButton.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error below.
      return new TsdEditTimeSheetFragmentBinding((ConstraintLayout) rootView, titleText, hourPicker, minutePicker, confirmButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the exception message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
