/*
 * Binds the birthday selector layout: a root ConstraintLayout with year, month and day
 * NumberPickers and one MaterialButton. Either inflate overload builds the views and calls bind,
 * which finds the four children by id and creates the binding only when all exist; otherwise it
 * throws naming the first absent id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class BirthdaySelectorFragmentBinding implements DialogViewBinding {
  /**
   * Returned by getRoot; the pickers and button are found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker yearPicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final MaterialButton button;

  /**
   * Private; bind creates instances only after all four lookups succeed.
   */
  private BirthdaySelectorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker yearPicker, @NonNull NumberPicker monthPicker, @NonNull NumberPicker dayPicker, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.yearPicker = yearPicker;
    this.monthPicker = monthPicker;
    this.dayPicker = dayPicker;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdaySelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdaySelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the explicit addView below; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.birthday_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdaySelectorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go yearPicker, monthPicker, dayPicker, button, and id is set before each, so on a
    // break it names the first view not found.
    missingId: {
      id = R.id.yearPicker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.dayPicker;
      NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BirthdaySelectorFragmentBinding((ConstraintLayout) rootView, yearPicker, monthPicker, dayPicker, button);
    }
    // Example: if monthPicker is absent, the search stops there, id is R.id.monthPicker, and
    // dayPicker and button are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
