/*
 * Holds the text field, error label and clear image of the itinerary_setting_name_view layout
 * under a ConstraintLayout root. Every route to an instance passes through bind. bind finds the
 * three children in order and either returns a fully filled holder or throws a
 * NullPointerException naming the first absent id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class ItinerarySettingNameViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is declared as EditText, so the view with this id must be an EditText or a
   * subclass.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView clearImageView;

  /**
   * The constructor is private and bind is its only caller, which keeps the non-null contract on
   * every field.
   */
  private ItinerarySettingNameViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull TextView errorTextView, @NonNull ImageView clearImageView) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.clearImageView = clearImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItinerarySettingNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItinerarySettingNameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is returned detached here even if a parent is given; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.itinerary_setting_name_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItinerarySettingNameViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The error label is searched only after the text field was found, so a missing text field
      // is reported instead of this one.
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.clearImageView;
      ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
        break missingId;
      }

      return new ItinerarySettingNameViewBinding((ConstraintLayout) rootView, editText, errorTextView, clearImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
